/*
 * Opens the details screen for a tree row. On a tap it finds the navigation controller that hosts
 * the row's view and navigates with an argument object built from the unit's id.
 */
package app.timescale;

import android.view.View;
import android.widget.RelativeLayout;

import app.di.nav.ToTimescaleDetailsFragmentArgs;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(clickedItem, "$item");
        Intrinsics.checkNotNullExpressionValue(clickedItemView, "itemView");
        // The controller is looked up from the view at click time, so the row must sit inside a
        // navigation host or this call throws.
        NavController navigator = Navigation.findNavController(clickedItemView);
        ToTimescaleDetailsFragmentArgs args = new ToTimescaleDetailsFragmentArgs(clickedItem.id);
        navigator.navigate(args);
    }
}
