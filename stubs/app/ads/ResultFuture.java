// Stands in for the internal listenable future of the Google Mobile Ads SDK (play-services-ads, not served) (its repackaged Guava future); it follows a Guava future.
package app.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ResultFuture extends AbstractFuture<Object> {
    public ResultFuture(ListenableFuture<?> source) {
        setFuture(source);
    }
}
