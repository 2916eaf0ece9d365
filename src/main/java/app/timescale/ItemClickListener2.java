package app.timescale;

import android.view.View;
import android.widget.RelativeLayout;

import app.di.nav.ToTimescaleDetailsFragmentArgs;

/**
 * Opens the timescale details screen for a tree unit. The navigator is obtained from the row view
 * when it is clicked, and only the unit id is passed.
 */
public final class ItemClickListener2 implements View.OnClickListener {

    public final RelativeLayout itemView;

    public final TreeUnitBinder.UnitItem item;

    public ItemClickListener2(RelativeLayout itemView, TreeUnitBinder.UnitItem item) {
        super();
        this.itemView = itemView;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RelativeLayout clickedItemView = this.itemView;
        TreeUnitBinder.UnitItem clickedItem = this.item;
        h4.g_2.i(clickedItem, "$item");
        h4.g_2.h(clickedItemView, "itemView");
        j1.l_2 navigator = j1.e0_2.a(clickedItemView);
        ToTimescaleDetailsFragmentArgs args = new ToTimescaleDetailsFragmentArgs(clickedItem.id);
        navigator.n(args);
    }
}
