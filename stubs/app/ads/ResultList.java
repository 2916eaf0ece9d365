// Stands in for the internal immutable future list of the Google Mobile Ads SDK (play-services-ads, not served) (its repackaged Guava ImmutableList).
package app.ads;

import com.google.common.collect.ImmutableList;

public final class ResultList {
    public final ImmutableList<ResultFuture> items;

    private ResultList(ImmutableList<ResultFuture> items) {
        this.items = items;
    }

    public static ResultList copyOf(ResultFuture[] futures) {
        return new ResultList(ImmutableList.copyOf(futures));
    }
}
