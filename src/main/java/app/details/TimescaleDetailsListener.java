/*
 * One class serves two callbacks, and the object passed to the constructor decides which one
 * works. As a Function it maps a location UUID to a details lookup through a MapViewModel's
 * repository DAO. As an Observer it binds each incoming GeochronologicalUnit into a
 * TimescaleDetailsFragment's views.
 */
package app.details;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import androidx.arch.core.util.Function;

import checks.Preconditions;

import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;

import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import ixlerix.GeochronologicalUnit;

import java.util.UUID;

/**
 * The constructor argument decides the role: apply needs a MapViewModel and d needs a
 * TimescaleDetailsFragment, and a mismatch throws ClassCastException.
 */
public final class TimescaleDetailsListener implements Function, Observer {
	public final Object target;

	public TimescaleDetailsListener(Object source) {
		this.target = source;
	}

	@Override
	public final Object apply(Object lid) {
		MapViewModel vm = (MapViewModel) target;
		UUID locationId = (UUID) lid;

		Preconditions.checkNotNullParameter(vm, "this$0");
		// A null id returns null without querying the DAO; otherwise the result of getDetailsById
		// is returned unchanged.
		return locationId == null ? null : vm.detailsRepository.dao.getDetailsById(locationId);
	}

	@Override
	public final void onChanged(Object geologicalUnit) {
		TimescaleDetailsFragment f = (TimescaleDetailsFragment) target;
		GeochronologicalUnit data = (GeochronologicalUnit) geologicalUnit;
		int i = TimescaleDetailsFragment.ZERO;
		Preconditions.checkNotNullParameter(f, "this$0");

		// The binding is read from the fragment and checked before each view lookup, so a fragment
		// whose binding is null fails here instead of inside bindItem.
		TimescaleDetailsBinding binding = f.binding;
		Preconditions.checkNotNull(binding);
		LinearLayout row = binding.cardDetailsTimescalePosition.parentGeochronologicalUnitFactRow;
		Preconditions.checkNotNullExpressionValue(row, "binding.cardDetailsTimes…ochronologicalUnitFactRow");

		binding = f.binding;
		Preconditions.checkNotNull(binding);
		RelativeLayout item = binding.cardDetailsTimescalePosition.parentGeochronologicalUnit.item;
		Preconditions.checkNotNullExpressionValue(item, "binding.cardDetailsTimes…GeochronologicalUnit.item");

		// The unit, its fact row and its item view go to the fragment together, and the fragment
		// does the actual binding.
		f.bindItem(data, row, item);
	}
}
