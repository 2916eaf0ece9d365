// Stands in for the timeline handed on by the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

public class DurationInfo {
    public final long durationUs;

    public DurationInfo(long durationUs) {
        this.durationUs = durationUs;
    }
}
