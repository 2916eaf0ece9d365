/*
 * Queues a surface size change for a ListenerSet, which calls invoke once per registered listener.
 */
package app.ui.actions;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores an event time and two ints. invoke passes all three to onSurfaceSizeChanged.
 */
public final class RangeChangedTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final int arg;
    public final int extra;

    public RangeChangedTask(AnalyticsListener.EventTime target, int arg, int extra) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * The two ints are passed in stored order, arg first and extra second, with no checks on their
     * values.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSurfaceSizeChanged(target, arg, extra);
    }
}
