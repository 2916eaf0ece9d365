/*
 * Concatenates the timelines of a collection of media source holders into one timeline, in
 * iteration order. The constructor makes one pass that records each child's timeline, uid and
 * starting window and period offsets, and totals the counts. Window lookups then search those
 * offsets.
 */
package d5;

import java.util.Collection;
import java.util.HashMap;

import app.ui.AbstractConcatenatedTimeline;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

public final class z1
extends AbstractConcatenatedTimeline {
    public final Timeline[] children;
    public final Object[] keys;
    // Starting offsets of each child in the running i() and p() totals.
    public final int[] offsets;
    public final int C;
    public final int[] startPositions;
    public final int D;
    public final HashMap<Object, Integer> indexByKey;

    public z1(Collection<? extends MediaSourceInfoHolder> collection, ShuffleOrder shuffleOrder) {
        super(shuffleOrder);
        int size = collection.size();
        this.offsets = new int[size];
        this.startPositions = new int[size];
        this.children = new Timeline[size];
        this.keys = new Object[size];
        this.indexByKey = new HashMap<>();
        int pTotal = 0;
        int iTotal = 0;
        int index = 0;
        for (MediaSourceInfoHolder holder : collection) {
            this.children[index] = holder.getTimeline();
            // Starts are recorded before adding the child's own counts, so window counts 2 and 3
            // give starts 0 and 2 and a total of 5.
            this.startPositions[index] = pTotal;
            this.offsets[index] = iTotal;
            pTotal += this.children[index].getWindowCount();
            iTotal += this.children[index].getPeriodCount();
            this.keys[index] = holder.getUid();
            this.indexByKey.put(this.keys[index], index);
            ++index;
        }
        this.C = pTotal;
        this.D = iTotal;
    }

    @Override
    public final int getChildIndexByWindowIndex(int n) {
        // A non-inclusive floor search for n + 1 yields the last child starting at or before n,
        // which skips children with no windows: starts 0, 2, 2 and n = 2 give child 2.
        return Util.binarySearchFloor(this.startPositions, n + 1, false, false);
    }

    @Override
    public final int getWindowCount() {
        return this.C;
    }

    @Override
    public final int getPeriodCount() {
        return this.D;
    }
}
