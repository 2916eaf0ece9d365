/*
 * Tests ads event plumbing: the format comparator's bitrate order, the consumer that passes a load
 * error to a media source listener, and the player error delivered for a release timeout.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import d5.y_2;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {

    @Test
    public void formatsSortByBitrateHighestFirst() {
        Format low = new Format.Builder().setAverageBitrate(5).build();
        Format high = new Format.Builder().setAverageBitrate(9).build();
        // compare(low, high) gives 4, which is 9 minus 5, so a positive result puts the lower
        // bitrate after the higher and sorting yields highest first.
        assertEquals(4, new ItemComparator().compare(low, high));
        List<Format> formats = new ArrayList<>(Arrays.asList(low, high));
        formats.sort(new ItemComparator());
        assertEquals(Arrays.asList(high, low), formats);
    }

    @Test
    public void loadErrorReachesTheListenerAndReleaseTimeoutIsRaised() {
        MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId("period");
        LoadEventInfo info = new LoadEventInfo(1, new DataSpec(Uri.EMPTY), 0);
        MediaLoadData data = new MediaLoadData(1);
        IOException error = new IOException("x");
        List<Object> received = new ArrayList<>();
        // The dispatcher is bound to window index 3 and the period id; accepting a listener hands
        // those on with the load info, media data, error and canceled flag unchanged.
        new ErrorConsumer(new MediaSourceEventListener.EventDispatcher().withParameters(3, periodId), info, data, error, true)
                .accept(new MediaSourceEventListener() {
                    @Override
                    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                                            MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
                        received.addAll(Arrays.asList(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, exception, wasCanceled));
                    }
                });
        // The expected list follows onLoadError's parameter order, so any swapped argument fails
        // here.
        assertEquals(Arrays.asList(3, periodId, info, data, error, true), received);

        PlaybackException[] raised = new PlaybackException[1];
        // The listener stores whatever error it receives, so the assertions below can inspect it.
        y_2.y.invoke(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException playerError) {
                raised[0] = playerError;
            }
        });
        ExoPlaybackException exception = (ExoPlaybackException) raised[0];
        // The received error must carry the timeout error code and the unexpected type, with an
        // ExoTimeoutException cause for the release operation.
        assertEquals(PlaybackException.ERROR_CODE_TIMEOUT, exception.errorCode);
        assertEquals(ExoPlaybackException.TYPE_UNEXPECTED, exception.type);
        assertTrue(exception.getCause() instanceof ExoTimeoutException);
        assertEquals(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE, ((ExoTimeoutException) exception.getCause()).timeoutOperation);
        assertSame(exception, raised[0]);
    }
}
