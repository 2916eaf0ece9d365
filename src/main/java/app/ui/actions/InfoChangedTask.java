/*
 * Queues a device info change for a ListenerSet, which calls invoke once per registered listener.
 */
package app.ui.actions;

import com.google.android.exoplayer2.DeviceInfo;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores an event time and device info. invoke passes both to onDeviceInfoChanged.
 */
public final class InfoChangedTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final DeviceInfo arg;

    public InfoChangedTask(AnalyticsListener.EventTime target, DeviceInfo arg) {
        this.target = target;
        this.arg = arg;
    }

    /**
     * Each listener is cast to AnalyticsListener and receives the same stored event time and info.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDeviceInfoChanged(target, arg);
    }
}
