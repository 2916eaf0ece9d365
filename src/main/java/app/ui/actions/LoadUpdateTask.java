package app.ui.actions;

import source.LoadData;
import source.LoadInfo;

import util.Events;

/**
 * Stores load info and load data. run passes none of its fields; it only calls onLoadUpdate.
 */
public final class LoadUpdateTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final LoadInfo arg;
    public final LoadData extra;

    public LoadUpdateTask(BaseFragment.Target target, LoadInfo arg, LoadData extra) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }
    
    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onLoadUpdate();
    }
}
