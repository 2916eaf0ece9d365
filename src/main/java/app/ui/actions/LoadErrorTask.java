package app.ui.actions;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;

import util.Events;

/**
 * Stores load info, load data, an IOException and a flag. run passes none of these to the
 * fragment; it only calls onLoadError.
 */
public final class LoadErrorTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final LoadInfo arg;
    public final LoadData arg2;
    public final IOException error;
    public final boolean flag;

    public LoadErrorTask(BaseFragment.Target target, LoadInfo arg, LoadData arg2, IOException error, boolean flag) {
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onLoadError();
    }
}
