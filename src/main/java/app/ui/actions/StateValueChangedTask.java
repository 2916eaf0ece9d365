/*
 * Queues a playback parameters change for a ListenerSet, which calls invoke once per registered
 * listener.
 */
package app.ui.actions;

import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores an event time and playback parameters. invoke passes both to onPlaybackParametersChanged.
 */
public final class StateValueChangedTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final PlaybackParameters arg;

    public StateValueChangedTask(AnalyticsListener.EventTime target, PlaybackParameters arg) {
        this.target = target;
        this.arg = arg;
    }

    /**
     * Each listener is cast to AnalyticsListener and gets the same event time and parameters
     * object.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaybackParametersChanged(target, arg);
    }
}
