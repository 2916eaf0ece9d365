// Stands in for a track of the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

public class TrackEntry {
    public final TrackQueue queue;

    public TrackEntry(TrackQueue queue) {
        this.queue = queue;
    }
}
