package app.ui.actions;

import util.Events;

/**
 * Stores a target and an int. run only calls onCodeChanged.
 */
public final class CodeChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final int arg;

    public CodeChangedTask(BaseFragment.Target target, int arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onCodeChanged();
    }
}
