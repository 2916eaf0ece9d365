/*
 * Opens the details of a unit tapped in the flat unit list. It finds the navigation controller
 * from the holder's row layout and navigates with an action that carries the unit's id.
 */
package app.timescale;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ixlerix.GeochronologicalUnit;

import kotlin.jvm.internal.Intrinsics;

import timescale.nav.ActionTimescaleDetailsFragmentToTimescaleDetailsFragment;

public final class UnitClickListener implements View.OnClickListener {

    public final SimpleUnitAdapter.SimpleViewHolder holder;

    public final GeochronologicalUnit unit;

    public UnitClickListener(SimpleUnitAdapter.SimpleViewHolder holder, GeochronologicalUnit unit) {
        super();
        this.holder = holder;
        this.unit = unit;
    }

    @Override
    public void onClick(View view) {
        SimpleUnitAdapter.SimpleViewHolder clickedHolder = this.holder;
        GeochronologicalUnit clickedUnit = this.unit;
        Intrinsics.checkNotNullParameter(clickedHolder, "$holder");
        Intrinsics.checkNotNullParameter(clickedUnit, "$geochronologicalUnit");
        NavController navigator = Navigation.findNavController(clickedHolder.itemLayout);
        // The action's source is the details screen itself, so navigating succeeds only while that
        // screen is the current destination.
        ActionTimescaleDetailsFragmentToTimescaleDetailsFragment action = new ActionTimescaleDetailsFragmentToTimescaleDetailsFragment(clickedUnit.id);
        navigator.navigate(action);
    }
}
