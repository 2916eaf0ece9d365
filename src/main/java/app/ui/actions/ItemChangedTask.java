package app.ui.actions;

import media.Item;

import util.Events;

/**
 * Holds an item and an int. run passes neither; it only calls onItemChanged.
 */
public final class ItemChangedTask implements Events.Listener {

    public final BaseFragment.Target target;
    public final Item arg;
    public final int extra;

    public ItemChangedTask(BaseFragment.Target target, Item arg, int extra) {
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run(Object notificationActiveResult) {
        ((BaseFragment) notificationActiveResult).onItemChanged();
    }
}
