package app.ui.actions;

import media.StateValue;

import util.Events;

/**
 * Stores a target and a state value. run passes neither; it only calls onStateValueChanged.
 */
public final class StateValueChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final StateValue arg;

    public StateValueChangedTask(BaseFragment.Target target, StateValue arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onStateValueChanged();
    }
}
