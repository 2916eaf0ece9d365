// Stands in for an internal task executor of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class TaskExecutor {
}
