// Stands in for the source-info listener of the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

public interface PeriodListener {
    void onUpdate(DurationInfo info);
}
