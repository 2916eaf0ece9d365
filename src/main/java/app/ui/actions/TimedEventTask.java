package app.ui.actions;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores an event time, an int and a long time. invoke passes all three to onDroppedVideoFrames.
 */
public final class TimedEventTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final int arg;
    public final long time;

    public TimedEventTask(AnalyticsListener.EventTime target, int arg, long time) {
        this.target = target;
        this.arg = arg;
        this.time = time;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDroppedVideoFrames(target, arg, time);
    }
}
