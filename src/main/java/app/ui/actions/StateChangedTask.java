package app.ui.actions;

import util.Events;

/**
 * Stores a target and an int. run passes neither; it only calls onStateChanged.
 */
public final class StateChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final int arg;

    public StateChangedTask(BaseFragment.Target target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onStateChanged();
    }
}
