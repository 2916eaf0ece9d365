/*
 * Queues a media metadata change for a ListenerSet, which calls invoke once per registered
 * listener.
 */
package app.ui.actions;

import com.google.android.exoplayer2.MediaMetadata;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores an event time and media metadata. invoke passes both to onMediaMetadataChanged.
 */
public final class DetailsChangedTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final MediaMetadata arg;

    public DetailsChangedTask(AnalyticsListener.EventTime target, MediaMetadata arg) {
        this.target = target;
        this.arg = arg;
    }

    /**
     * The cast requires each notified listener to be an AnalyticsListener; both stored values are
     * passed through unchanged.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaMetadataChanged(target, arg);
    }
}
