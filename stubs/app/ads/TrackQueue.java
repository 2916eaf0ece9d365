// Stands in for a sample queue of the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

import com.google.android.exoplayer2.Format;

public class TrackQueue {
    public boolean formatPending;
    public Format format;
}
