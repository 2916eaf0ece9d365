// Stands in for Guava's package-private RegularImmutableList / ImmutableList.asImmutableList(Object[], int),
// as inlined into app.ui.actions.TrackSelectionFactory.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ArrayBackedList {

    public static final Sentinel SENTINEL = new Sentinel();

    public static final class Sentinel {
    }

    /**
     * Copies the first count items, where Guava wraps the array without copying.
     */
    public static List ofArray(Object[] items, int count) {
        return ImmutableList.copyOf(Arrays.asList(items).subList(0, count));
    }
}
