/*
 * Builds a playlist from three child holders, the middle one empty, and checks how window, period
 * and uid lookups map onto the children that have content. Windows and periods of the children
 * appear in list order, and the empty child contributes none. A period uid is expected as a pair
 * of the holder uid and the child's own period uid.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import d5.MediaSourceInfoHolder;
import d5.z1;

@RunWith(RobolectricTestRunner.class)
public class ConcatenatedTimelineTest {

    /**
     * Anonymous holder that just returns the given uid and timeline, so each child is set up
     * without a media source.
     */
    private static MediaSourceInfoHolder holder(Object uid, Timeline timeline) {
        return new MediaSourceInfoHolder() {
            @Override
            public Object getUid() {
                return uid;
            }

            @Override
            public Timeline getTimeline() {
                return timeline;
            }
        };
    }

    @Test
    public void playlistMapsWindowsPeriodsAndUidsToItsChildren() {
        Timeline first = new SinglePeriodTimeline(1_000, true, false, false, null, "one");
        Timeline third = new SinglePeriodTimeline(2_000, true, false, false, null, "three");
        // The unshuffled order over three children keeps window order equal to list order.
        z1 playlist = new z1(Arrays.asList(holder("a", first), holder("b", Timeline.EMPTY), holder("c", third)),
                new ShuffleOrder.UnshuffledShuffleOrder(3));

        assertEquals(2, playlist.getWindowCount());
        assertEquals(2, playlist.getPeriodCount());
        // Window 1 belongs to child 2: child 0 holds window 0 and child 1 holds none.
        assertEquals(2, playlist.getChildIndexByWindowIndex(1));
        // The empty middle child is skipped; only REPEAT_MODE_ALL wraps round.
        assertEquals(1, playlist.getNextWindowIndex(0, Player.REPEAT_MODE_OFF, false));
        assertEquals(C.INDEX_UNSET, playlist.getNextWindowIndex(1, Player.REPEAT_MODE_OFF, false));
        assertEquals(0, playlist.getNextWindowIndex(1, Player.REPEAT_MODE_ALL, false));

        Object childPeriodUid = third.getUidOfPeriod(0);
        assertEquals(Pair.create("c", childPeriodUid), playlist.getUidOfPeriod(1));
        assertEquals(1, playlist.getIndexOfPeriod(Pair.create("c", childPeriodUid)));
        // The same child period uid paired with the empty child's uid matches nothing, so the
        // lookup depends on the holder uid too.
        assertEquals(C.INDEX_UNSET, playlist.getIndexOfPeriod(Pair.create("b", childPeriodUid)));
        // Asking with true fills in the period's uid. Its window index is the playlist's 1, not
        // the child's own 0.
        Timeline.Period period = playlist.getPeriod(1, new Timeline.Period(), true);
        assertEquals(1, period.windowIndex);
        assertEquals(2_000, period.durationUs);
        assertEquals("c", playlist.getWindow(1, new Timeline.Window()).uid);
    }
}
