package app.ui.actions;

import util.Events;

/**
 * Stores a target and an int. run passes neither; it only calls onIndexChanged.
 */
public final class IndexChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final int arg;

    public IndexChangedTask(BaseFragment.Target target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onIndexChanged();
    }
}
