// Stands in for the load condition of the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

public class ConditionFlag {
    /**
     * Starts open here, whereas ExoPlayer's ConditionVariable, which ProgressiveMediaPeriod uses
     * for this, starts closed.
     */
    public boolean open = true;
}
