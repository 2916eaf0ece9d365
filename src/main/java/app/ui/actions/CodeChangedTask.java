/*
 * Queues a playback suppression change for a ListenerSet, which calls invoke once per registered
 * analytics listener.
 */
package app.ui.actions;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores an event time and an int. invoke passes both to onPlaybackSuppressionReasonChanged.
 */
public final class CodeChangedTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final int arg;

    public CodeChangedTask(AnalyticsListener.EventTime target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    /**
     * The listener arrives as Object and is cast, so anything else in the set throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaybackSuppressionReasonChanged(target, arg);
    }
}
