package app.ui.actions;

import media.ItemDetails;

import util.Events;

/**
 * Stores a target and item details. run passes neither; it only calls onDetailsChanged.
 */
public final class DetailsChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final ItemDetails arg;

    public DetailsChangedTask(BaseFragment.Target target, ItemDetails arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onDetailsChanged();
    }
}
