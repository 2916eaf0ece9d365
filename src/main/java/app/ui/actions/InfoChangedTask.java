package app.ui.actions;

import media.ChangeInfo;

import util.Events;

/**
 * Stores a target and change info. run passes neither; it only calls onInfoChanged.
 */
public final class InfoChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final ChangeInfo arg;

    public InfoChangedTask(BaseFragment.Target target, ChangeInfo arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onInfoChanged();
    }
}
