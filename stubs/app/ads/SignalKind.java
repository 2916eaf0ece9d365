// Stands in for the internal signal keys of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public enum SignalKind {
    SIGNALS,
    RENDERER
}
