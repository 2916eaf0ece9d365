// Stands in for the seek map read by the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

public interface DurationSource {
    long getDurationUs();

    boolean check();
}
