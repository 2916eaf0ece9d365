package app.ads;

import java.util.Comparator;

/** Orders formats by decreasing weight. */
public final class ItemComparator implements Comparator {
    /**
     * Weights a=5 and b=9 give 4, so heavier formats sort first.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        TrackFormat a = (TrackFormat) o1;
        TrackFormat b = (TrackFormat) o2;
        return b.weight - a.weight;
    }
}
