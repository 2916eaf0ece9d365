package app.ui.actions;

import util.Events;

/**
 * Stores a target, an int and a long time. run passes none of them; it only calls onTimedEvent.
 */
public final class TimedEventTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final int arg;
    public final long time;

    public TimedEventTask(BaseFragment.Target target, int arg, long time) {
        this.target = target;
        this.arg = arg;
        this.time = time;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onTimedEvent();
    }
}
