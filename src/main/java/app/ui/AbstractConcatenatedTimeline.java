/*
 * Presents a row of child timelines as one timeline. Global window and period indices map to a
 * child plus a local index through per-child start positions (windows) and offsets (periods), read
 * through a cast of this to z1. Child uids are wrapped in a Pair with the child's key so they can
 * be routed back. Children are visited in index order, or in the shuffle order when shuffle mode
 * is on, and navigation skips children with no windows. Subclasses supply
 * getChildIndexByWindowIndex, which picks the child for a window index.
 */
package app.ui;

import android.util.Pair;

import java.util.Objects;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

import d5.z1;

public abstract class AbstractConcatenatedTimeline extends Timeline {
    public final boolean shuffleDisabled;
    public final ShuffleOrder shuffleOrder;
    /**
     * Number of children, taken from the shuffle order length; child indices run from 0 to
     * windowCount - 1.
     */
    public final int windowCount;

    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.shuffleDisabled = false;
        this.shuffleOrder = shuffleOrder;
        this.windowCount = shuffleOrder.getLength();
    }

    /**
     * Sequential order steps to childIndex + 1 and gives -1 after the last child; e.g. with 3
     * children, 1 gives 2 and 2 gives -1. In shuffle mode the shuffle order decides instead.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        int i = this.windowCount - 1;
        if (childIndex < i) {
            return childIndex + 1;
        }
        return -1;
    }

    /**
     * Mirror of getNextChildIndex: sequential order gives childIndex - 1, and -1 for child 0.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getPreviousIndex(childIndex);
        }
        if (childIndex > 0) {
            return childIndex - 1;
        }
        return -1;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // No children means no windows at all.
        if (this.windowCount == 0) {
            return -1;
        }
        if (this.shuffleDisabled) {
            shuffleModeEnabled = false;
        }
        int firstWindowIndex = shuffleModeEnabled ? this.shuffleOrder.getFirstIndex() : 0;
        // Empty children hold no windows, so this steps forward in play order until a non-empty
        // child is found; running off the end means every child is empty.
        while (((z1) this).children[firstWindowIndex].isEmpty()) {
            int nextChildIndex = getNextChildIndex(firstWindowIndex, shuffleModeEnabled);
            firstWindowIndex = nextChildIndex;
            if (nextChildIndex == -1) {
                return -1;
            }
        }
        z1 concatenatedSequence = (z1) this;
        // The child's own first window, shifted by its start position; e.g. with start positions
        // {0, 0, 2} and child 0 empty, child 1 is chosen and the result is 0 + 0 = 0.
        return concatenatedSequence.startPositions[firstWindowIndex] + concatenatedSequence.children[firstWindowIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Integer num;
        // Period uids of this timeline are Pair(child key, child period uid); anything else is not
        // from here.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object obj = pair.first;
        Object obj2 = pair.second;
        z1 concatenatedSequence = (z1) this;
        Integer num2 = concatenatedSequence.indexByKey.get(obj);

        if (num2 == null) {
            num = -1;
        } else {
            num = num2;
        }
        if (num == -1) {
            return -1;
        }
        // An unknown key and a period uid the child does not know both give -1.
        int indexOfPeriod = concatenatedSequence.children[num.intValue()].getIndexOfPeriod(obj2);
        if (indexOfPeriod == -1) {
            return -1;
        }
        // e.g. offsets {0, 3, 5} and a key for child 1 whose own index is 1 give 3 + 1 = 4.
        return concatenatedSequence.offsets[num.intValue()] + indexOfPeriod;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int previousIndex;
        if (this.windowCount == 0) {
            return -1;
        }
        if (this.shuffleDisabled) {
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            previousIndex = this.shuffleOrder.getLastIndex();
        } else {
            previousIndex = this.windowCount - 1;
        }
        // Same skip as in getFirstWindowIndex, walking backward from the last child in play order;
        // e.g. start positions {0, 0, 2} with the last child holding 3 windows give 2 + 2 = 4.
        while (((z1) this).children[previousIndex].isEmpty()) {
            previousIndex = getPreviousChildIndex(previousIndex, shuffleModeEnabled);
            if (previousIndex == -1) {
                return -1;
            }
        }
        z1 concatenatedSequence = (z1) this;
        return concatenatedSequence.startPositions[previousIndex] + concatenatedSequence.children[previousIndex].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.shuffleDisabled) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int i = ((z1) this).startPositions[childIndexByWindowIndex];
        // The child is asked with repeat mode 2 replaced by 0, so it returns -1 at its own end
        // instead of wrapping within itself; wrapping across all children happens below.
        int nextWindowIndex = ((z1) this).children[childIndexByWindowIndex].getNextWindowIndex(windowIndex - i, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextWindowIndex != -1) {
            return nextWindowIndex + i;
        }
        int nextChildIndex;
        // Skip empty children in play order; -1 means no later child has a window.
        for (nextChildIndex = getNextChildIndex(childIndexByWindowIndex, shuffleModeEnabled); nextChildIndex != -1 && ((z1) this).children[nextChildIndex].isEmpty(); nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled)) {
        }
        if (nextChildIndex != -1) {
            return ((z1) this).children[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled) + ((z1) this).startPositions[nextChildIndex];
        }
        // Only repeat mode 2 wraps back to the overall first window; otherwise the end is reported
        // as -1.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        z1 concatenatedSequence = (z1) this;
        // Finds the last child whose period offset is at most periodIndex, by a non-inclusive
        // floor search for periodIndex + 1; e.g. offsets {0, 3, 5} and period 4 give child 1 and
        // local period 1.
        int findFloorIndex = Util.binarySearchFloor(concatenatedSequence.offsets, periodIndex + 1, false, false);
        int i = concatenatedSequence.startPositions[findFloorIndex];
        int i2 = concatenatedSequence.offsets[findFloorIndex];
        concatenatedSequence.children[findFloorIndex].getPeriod(periodIndex - i2, period, setIds);
        // The child fills in a local window index, so it is shifted by the child's start position.
        period.windowIndex += i;
        if (setIds) {
            Object obj = concatenatedSequence.keys[findFloorIndex];
            Object obj2 = period.uid;
            // With setIds the child must have set a uid; it is paired with the child key so
            // getIndexOfPeriod and getPeriodByUid can route it back.
            Objects.requireNonNull(obj2);
            period.uid = Pair.create(obj, obj2);
        }
        return period;
    }

    @Override
    public final Period getPeriodByUid(Object periodUid, Period period) {
        Integer num;
        // periodUid must be a Pair whose key is known here: an unknown key becomes -1 and the
        // array read below throws.
        Pair pair = (Pair) periodUid;
        Object obj = pair.first;
        Object obj2 = pair.second;
        z1 concatenatedSequence = (z1) this;
        Integer num2 = concatenatedSequence.indexByKey.get(obj);

        if (num2 == null) {
            num = -1;
        } else {
            num = num2;
        }
        int i = concatenatedSequence.startPositions[num.intValue()];
        concatenatedSequence.children[num.intValue()].getPeriodByUid(obj2, period);
        period.windowIndex += i;
        // The period keeps the caller's composite uid rather than the child's.
        period.uid = periodUid;
        return period;
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.shuffleDisabled) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int i = ((z1) this).startPositions[childIndexByWindowIndex];
        // Mirror of getNextWindowIndex: mode 2 is hidden from the child, empty children are
        // skipped backward, and only mode 2 wraps to the overall last window.
        int previousWindowIndex = ((z1) this).children[childIndexByWindowIndex].getPreviousWindowIndex(windowIndex - i, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (previousWindowIndex != -1) {
            return previousWindowIndex + i;
        }
        int previousChildIndex;
        for (previousChildIndex = getPreviousChildIndex(childIndexByWindowIndex, shuffleModeEnabled); previousChildIndex != -1 && ((z1) this).children[previousChildIndex].isEmpty(); previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled)) {
        }
        if (previousChildIndex != -1) {
            return ((z1) this).children[previousChildIndex].getLastWindowIndex(shuffleModeEnabled) + ((z1) this).startPositions[previousChildIndex];
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        z1 concatenatedSequence = (z1) this;
        // Same child lookup as getPeriod; the uid pairs the child key with the child's period uid.
        int findFloorIndex = Util.binarySearchFloor(concatenatedSequence.offsets, periodIndex + 1, false, false);
        Object uidOfPeriod = concatenatedSequence.children[findFloorIndex].getUidOfPeriod(periodIndex - concatenatedSequence.offsets[findFloorIndex]);
        return Pair.create(concatenatedSequence.keys[findFloorIndex], uidOfPeriod);
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        z1 concatenatedSequence = (z1) this;
        int i = concatenatedSequence.startPositions[childIndexByWindowIndex];
        int i2 = concatenatedSequence.offsets[childIndexByWindowIndex];
        concatenatedSequence.children[childIndexByWindowIndex].getWindow(windowIndex - i, window, defaultPositionProjectionUs);
        Object obj = concatenatedSequence.keys[childIndexByWindowIndex];
        Object obj2 = Window.SINGLE_WINDOW_UID;
        // A child window carrying the single-window uid is identified by the child key alone; any
        // other uid is paired with the key.
        window.uid = !obj2.equals(window.uid) ? Pair.create(obj, window.uid) : obj;
        // Period indices from the child are local, so both are shifted by the child's period
        // offset.
        window.firstPeriodIndex += i2;
        window.lastPeriodIndex += i2;
        return window;
    }

    /**
     * Maps a global window index to the index of the child holding it; every window-based method
     * here depends on it.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);
}
