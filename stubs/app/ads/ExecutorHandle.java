// Stands in for an internal executor of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

import java.util.concurrent.Executor;

public interface ExecutorHandle extends Executor {
}
