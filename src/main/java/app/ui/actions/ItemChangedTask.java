package app.ui.actions;

import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds an item and an int. invoke passes the event time and both to onMediaItemTransition.
 */
public final class ItemChangedTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final MediaItem arg;
    public final int extra;

    public ItemChangedTask(AnalyticsListener.EventTime target, MediaItem arg, int extra) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaItemTransition(target, arg, extra);
    }
}
