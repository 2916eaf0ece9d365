// Stands in for the internal background-task tracker of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class TaskTracker {
    public static void track(Object task, String name) {
    }
}
