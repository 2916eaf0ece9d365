/*
 * Queues a load start event for a ListenerSet, which calls invoke once per registered listener.
 */
package app.ui.actions;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores load info and load data. invoke passes the event time and both to onLoadStarted.
 */
public final class LoadEventTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final LoadEventInfo arg;
    public final MediaLoadData extra;

    public LoadEventTask(AnalyticsListener.EventTime target, LoadEventInfo arg, MediaLoadData extra) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * The same event time, load info and load data reach every listener; a non-AnalyticsListener
     * in the set makes the cast throw.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onLoadStarted(target, arg, extra);
    }
}
