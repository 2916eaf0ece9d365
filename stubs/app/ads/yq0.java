// Stands in for an internal no-argument callback interface of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface yq0 {
    void zza();
}
