// Stands in for an internal event callback interface of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface EventCallback {
    void onEvent(EventKind kind, EventTimestamp ts);
}
