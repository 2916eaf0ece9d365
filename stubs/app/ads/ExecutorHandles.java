// Stands in for the internal executor holder of the Google Mobile Ads SDK (play-services-ads, not served); DEFAULT runs each task on the calling thread.
package app.ads;

public final class ExecutorHandles {
    public static final ExecutorHandle DEFAULT = Runnable::run;
}
