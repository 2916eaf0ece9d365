package app.details;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.u_2;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

import databinding.TimescaleDetailsBinding;

import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import ixlerix.GeochronologicalUnit;

import java.util.UUID;

/**
 * The constructor argument decides the role: apply needs a MapViewModel and d needs a
 * TimescaleDetailsFragment, and a mismatch throws ClassCastException.
 */
public final class TimescaleDetailsListener implements Function, u_2 {
	public final Object target;

	public TimescaleDetailsListener(Object source) {
		this.target = source;
	}

	@Override
	public final Object apply(Object lid) {
		MapViewModel vm = (MapViewModel) target;
		UUID locationId = (UUID) lid;

		Intrinsics.checkNotNullParameter(vm, "this$0");
		// A null id yields null without querying the DAO.
		return locationId == null ? null : vm.detailsRepository.dao.getDetailsById(locationId);
	}

	@Override
	public final void d(Object geologicalUnit) {
		TimescaleDetailsFragment f = (TimescaleDetailsFragment) target;
		GeochronologicalUnit data = (GeochronologicalUnit) geologicalUnit;
		int i = TimescaleDetailsFragment.ZERO;
		Preconditions.checkNotNullParameter(f, "this$0");

		// The fragment's binding is read again before each view lookup and is expected to be
		// non-null when d runs.
		TimescaleDetailsBinding binding = f.binding;
		Preconditions.checkNotNull(binding);
		LinearLayout row = binding.cardDetailsTimes.geochronologicalUnitFactRow;
		Preconditions.checkNotNullExpressionValue(row, "binding.cardDetailsTimes…ochronologicalUnitFactRow");

		binding = f.binding;
		Preconditions.checkNotNull(binding);
		RelativeLayout item = binding.cardDetailsTimes.includeGeochronologicalUnit.item;
		Preconditions.checkNotNullExpressionValue(item, "binding.cardDetailsTimes…GeochronologicalUnit.item");

		f.bindItem(data, row, item);
	}
}
