// Stands in for the internal combined future of the Google Mobile Ads SDK (play-services-ads, not served) (its repackaged Guava whenAllSucceed(...).call(...)).
package app.ads;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Callable;

public final class JoinedFuture extends ResultFuture {
    public JoinedFuture(ResultList futures, boolean allMustSucceed, ExecutorHandle executor, Callable<Object> combiner) {
        super(allMustSucceed
                ? Futures.whenAllSucceed(futures.items).call(combiner, executor)
                : Futures.whenAllComplete(futures.items).call(combiner, executor));
    }
}
