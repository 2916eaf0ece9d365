package app.ui.actions;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stores load info, load data, an IOException and a flag. invoke passes the event time and all
 * of these to onLoadError.
 */
public final class LoadErrorTask implements ListenerSet.Event {

    public final AnalyticsListener.EventTime target;
    public final LoadEventInfo arg;
    public final MediaLoadData arg2;
    public final IOException error;
    public final boolean flag;

    public LoadErrorTask(AnalyticsListener.EventTime target, LoadEventInfo arg, MediaLoadData arg2, IOException error, boolean flag) {
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onLoadError(target, arg, arg2, error, flag);
    }
}
