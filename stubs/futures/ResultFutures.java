// Stands in for the internal future factory of the Google Mobile Ads SDK (play-services-ads, not served) (its repackaged Guava Futures).
package futures;

import app.ads.ResultFuture;
import com.google.common.util.concurrent.Futures;

public final class ResultFutures {
    public static ResultFuture immediate(Object value) {
        return new ResultFuture(Futures.immediateFuture(value));
    }
}
