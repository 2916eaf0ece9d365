/*
 * Reacts to taps with one of two behaviours chosen by kind. Kind 0 toggles a location screen's
 * animal list between the full list and its first five entries, using the adapter the fragment
 * holds in mapHelper. It also flips the view-more button text to match. Any other kind shows the
 * payload string as a long toast, cancelling any toast still held in the shared
 * ToastHolder.currentToast, so that these taps show one at a time.
 */
package app.ui.details2;

import app.timescale.UnitListAdapter;

import android.view.View;
import android.widget.Toast;

import aa.ToastHolder;

import eu.zalvario.dinosaurs.databinding.LocationDetailsBinding;

import app.ui.details.DetailFragment;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.map.details.LocationDetailsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import java.util.List;

import checks.Preconditions;

public final class ToggleClickListener implements
        View.OnClickListener {
    public final int kind;
    public final DetailFragment fragment;
    /**
     * Holds the full animals List for kind 0 and a String hint for any other kind; the wrong type
     * fails its cast in onClick.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LocationDetailsFragment locationDetailsFragment =
                        (LocationDetailsFragment) this.fragment;
                List animals = (List) this.payload;
                Preconditions.checkNotNullParameter(locationDetailsFragment, "this$0");
                Preconditions.checkNotNullParameter(animals, "$animals");
                UnitListAdapter animalsAdapter;
                if ((animalsAdapter = locationDetailsFragment.mapHelper) == null) {
                    Preconditions.throwUninitializedProperty("animalsAdapter");
                    throw null;
                }

                UnitListAdapter adapter = animalsAdapter;
                // Comparing the adapter's current size with the full list decides the direction:
                // with 8 animals, 5 shown means 5 < 8, so it expands; 8 shown means it collapses
                // back to 5. With five or fewer animals the sizes are equal, so it always takes
                // the collapse branch.
                if (adapter.items.size() < animals.size()) {
                    UnitListAdapter adapter2;
                    if ((adapter2 = locationDetailsFragment.mapHelper) == null) {
                        Preconditions.throwUninitializedProperty("animalsAdapter");
                        throw null;
                    }
                    // The adapter must already exist, set when the observer first filled the
                    // section; otherwise the uninitialized-property error is raised.
                    adapter2.setItems(animals);
                    LocationDetailsBinding locationDetailsBinding =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding);
                    locationDetailsBinding.animalsSection.viewMoreButton
                            .setText(locationDetailsFragment.getString(R.string.view_less));
                } else {
                    UnitListAdapter adapter2;
                    if ((adapter2 = locationDetailsFragment.mapHelper) == null) {
                        Preconditions.throwUninitializedProperty("animalsAdapter");
                        throw null;
                    }
                    // Same five-item cap used when the section was first filled, so a collapse
                    // restores the initial view.
                    int subIndex = animals.size() > 5 ? 5 : animals.size();
                    adapter2.setItems(animals.subList(0, subIndex));
                    LocationDetailsBinding locationDetailsBinding1 =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding1);
                    locationDetailsBinding1.animalsSection.viewMoreButton
                            .setText(locationDetailsFragment.getString(R.string.view_more));
                }
                break;
            }
            default: {
                TimescaleDetailsFragment timescaleDetailsFragment =
                        (TimescaleDetailsFragment) this.fragment;
                String hint = (String) this.payload;
                int zero = TimescaleDetailsFragment.ZERO;
                Preconditions.checkNotNullParameter(timescaleDetailsFragment, "this$0");
                Preconditions.checkNotNullParameter(hint, "$hint");
                Toast toast;
                // Cancelling the stored toast first stops toasts from earlier taps queueing up
                // behind the new one.
                if ((toast = ToastHolder.currentToast) != null) {
                    toast.cancel();
                }
                Toast toast2 = Toast.makeText(timescaleDetailsFragment.getContext(), hint,
                        Toast.LENGTH_LONG);
                // The new toast is stored in the shared holder before it is shown, so the next tap
                // can cancel it.
                ToastHolder.currentToast = toast2;
                if (toast2 != null) {
                    toast2.show();
                }
                break;
            }
        }
    }

    /**
     * Only stores its arguments; payload is cast to a List or a String according to kind when a
     * click arrives.
     */
    public ToggleClickListener(DetailFragment fragment
                               , Object payload
                               , int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
