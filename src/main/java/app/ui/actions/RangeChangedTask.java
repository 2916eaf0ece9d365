package app.ui.actions;

import util.Events;

/**
 * Stores a target and two ints. run passes none of them; it only calls onRangeChanged.
 */
public final class RangeChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final int arg;
    public final int extra;

    public RangeChangedTask(BaseFragment.Target target, int arg, int extra) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onRangeChanged();
    }
}
