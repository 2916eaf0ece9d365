/*
 * Checks two kinds of objects from the actions package. Small task objects each capture an event
 * time and arguments, and when invoked make one or two AnalyticsListener callbacks. A dynamic
 * proxy records every callback as its method name followed by its arguments, so the whole sequence
 * is compared at once. TrackSelectionFactory is also used to turn a video track group into
 * per-format candidates, whose flags say which formats fall within the viewport's pixel limit.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import selection.TrackChooser;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTasksTest {

    /**
     * One fixed event time is shared by every task, so each recorded call can be compared against
     * this instance.
     */
    private final AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(
            42, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * Every listener method is answered by appending its name and arguments to calls and returning
     * null. The callback order is therefore kept exactly as the tasks made them.
     */
    private final AnalyticsListener listener = (AnalyticsListener) Proxy.newProxyInstance(
            AnalyticsListener.class.getClassLoader(), new Class<?>[] {AnalyticsListener.class},
            (proxy, method, args) -> {
                List<Object> call = new ArrayList<>();
                call.add(method.getName());
                call.addAll(Arrays.asList(args));
                calls.add(call);
                return null;
            });

    @Test
    public void tasksCallTheirCallbackWithTheirEventTimeAndArguments() {
        LoadEventInfo info = new LoadEventInfo(1, new DataSpec(Uri.EMPTY), 0);
        MediaLoadData data = new MediaLoadData(1);
        IOException error = new IOException("x");
        MediaItem item = MediaItem.fromUri("https://example.org/a.mp3");
        new LoadErrorTask(eventTime, info, data, error, true).invoke(listener);
        new LoadEventTask(eventTime, info, data).invoke(listener);
        new ItemChangedTask(eventTime, item, 2).invoke(listener);
        new TimedEventTask(eventTime, 3, 500L).invoke(listener);
        new StateChangedTask(eventTime, 4).invoke(listener);
        // DispatchTask picks its callback from the int it holds: 0 leads to onDrmKeysLoaded and 1
        // to onDrmKeysRemoved.
        new DispatchTask(eventTime, 0).invoke(listener);
        new DispatchTask(eventTime, 1).invoke(listener);
        // Built from an event time and a boolean, this object acts as a task and makes two calls
        // in order, onLoadingChanged and then onIsLoadingChanged, with the same value.
        new TrackSelectionFactory(eventTime, true).invoke(listener);

        // The recorded list is compared whole, so each task must make exactly the calls shown, in
        // this order, and no others.
        assertEquals(Arrays.asList(
                Arrays.asList("onLoadError", eventTime, info, data, error, true),
                Arrays.asList("onLoadStarted", eventTime, info, data),
                Arrays.asList("onMediaItemTransition", eventTime, item, 2),
                Arrays.asList("onDroppedVideoFrames", eventTime, 3, 500L),
                Arrays.asList("onPlaybackStateChanged", eventTime, 4),
                Arrays.asList("onDrmKeysLoaded", eventTime),
                Arrays.asList("onDrmKeysRemoved", eventTime),
                Arrays.asList("onLoadingChanged", eventTime, true),
                Arrays.asList("onIsLoadingChanged", eventTime, true)), calls);
    }

    @Test
    public void videoTrackInfoMarksFormatsWithinTheViewportPixelLimit() {
        // A 1000x1000 viewport that may not change orientation; the pixel limit is derived from
        // how the video fits this square.
        DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT
                .buildUpon().setViewportSize(1000, 1000, false).build();
        TrackGroup group = new TrackGroup(
                new Format.Builder().setWidth(1280).setHeight(720).build(),
                new Format.Builder().setWidth(640).setHeight(360).build(),
                new Format.Builder().setWidth(1920).setHeight(1080).build(),
                new Format.Builder().build());
        // The candidate takes renderer index 1 from create. Its mixed MIME type adaptation support
        // comes out as 8, the second element of the array given to the constructor. Every format
        // is given a support value of 4.
        List<?> infos = new TrackSelectionFactory(parameters, new int[] {0, 8}).create(1, group, new int[] {4, 4, 4, 4});

        assertEquals(4, infos.size());
        TrackChooser.VideoCandidate first = (TrackChooser.VideoCandidate) infos.get(0);
        assertEquals(1, first.rendererIndex);
        assertEquals(8, first.mixedMimeTypeAdaptationSupport);
        // 1280x720 is the smallest format covering the fitted 1000x563 (less 2%), so 921600 pixels is the limit.
        assertTrue(first.isWithinMaxConstraints);
        assertTrue(((TrackChooser.VideoCandidate) infos.get(1)).isWithinMaxConstraints);
        // 1920x1080 is 2073600 pixels, above the limit, so it falls outside. The last format
        // declares no size and falls outside as well, while 640x360 at 230400 pixels fits.
        assertFalse(((TrackChooser.VideoCandidate) infos.get(2)).isWithinMaxConstraints);
        assertFalse(((TrackChooser.VideoCandidate) infos.get(3)).isWithinMaxConstraints);
    }
}
