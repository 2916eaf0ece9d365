/*
 * Queues one of two DRM key events for a ListenerSet, and the stored mode picks which callback
 * each listener receives.
 */
package app.ui.actions;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final int mode;

    public DispatchTask(AnalyticsListener.EventTime target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        // Mode 0 reports keys loaded; every other value, for example 1 or -1, reports keys
        // removed.
        switch (this.mode) {
            case 0:
                ((AnalyticsListener) listener).onDrmKeysLoaded(target);
                return;
            default:
                ((AnalyticsListener) listener).onDrmKeysRemoved(target);
                return;
        }
    }
}
