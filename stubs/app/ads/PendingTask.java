// Stands in for an internal queued task of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface PendingTask {
    void execute();
}
