// Stands in for the internal settings-signal combiner of the Google Mobile Ads SDK (play-services-ads, not served); it gives the two settled results as a list.
package app.ads;

import com.google.common.util.concurrent.Futures;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class SettingsCombiner implements Callable<Object> {
    public final ResultFuture first;
    public final ResultFuture second;

    public SettingsCombiner(ResultFuture first, ResultFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        return Arrays.asList(Futures.getDone(first), Futures.getDone(second));
    }
}
