/*
 * Observes the next geochronological unit and rebinds the next-unit row of the details screen each
 * time a value arrives.
 */
package observers;

import androidx.lifecycle.Observer;

import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import ixlerix.GeochronologicalUnit;

/**
 * Binds the next unit's row of the timescale details screen.
 */
public final class NextUnitObserver implements Observer<GeochronologicalUnit> {
    public final TimescaleDetailsFragment fragment;

    public NextUnitObserver(TimescaleDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeochronologicalUnit unit) {
        // The binding is read from the fragment on every change rather than kept, so each call
        // uses the view current at that moment; the fact row and the item view both come from the
        // position card.
        TimescaleDetailsBinding binding = fragment.binding;
        fragment.bindItem(unit, binding.cardDetailsTimescalePosition.nextGeochronologicalUnitFactRow,
                binding.cardDetailsTimescalePosition.nextGeochronologicalUnit.item);
    }
}
