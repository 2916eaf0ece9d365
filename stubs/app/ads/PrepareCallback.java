// Stands in for the prepared callback of the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

public interface PrepareCallback {
    void onPrepared(TrackLoader loader);
}
