package app.ui.actions;

import util.Events;

public final class DispatchTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final int mode;

    public DispatchTask(BaseFragment.Target target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        // Mode 0 calls onPrimaryEvent. Every other value, including negatives, calls
        // onSecondaryEvent.
        switch (this.mode) {
            case 0:
                ((BaseFragment) notificationActiveResult).onPrimaryEvent();
                return;
            default:
                ((BaseFragment) notificationActiveResult).onSecondaryEvent();
                return;
        }
    }
}
