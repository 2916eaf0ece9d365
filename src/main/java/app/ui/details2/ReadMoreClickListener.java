/*
 * Handles taps on the read-more button of a location or timescale detail screen, with kind
 * choosing which fragment and binding layout apply. Each tap sets the button label from the
 * description's current expanded state and then toggles that description. The binding is re-read
 * and null-checked before every access, so the fragment's view must exist when the click arrives.
 */
package app.ui.details2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import at.blogc.android.views.ExpandableTextView;

import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;

import app.ui.details.DetailFragment;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.databinding.LocationDetailsBinding;
import eu.zalvario.dinosaurs.ui.fragments.map.details.LocationDetailsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import checks.Preconditions;

public final class ReadMoreClickListener implements
        View.OnClickListener {
    /**
     * 0 selects the location layout; any other value selects the timescale layout.
     */
    public final int kind;
    /**
     * Must match kind: a LocationDetailsFragment for 0 and a TimescaleDetailsFragment otherwise,
     * or the cast in onClick fails.
     */
    public final DetailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LocationDetailsFragment locationDetailsFragment =
                        (LocationDetailsFragment) this.fragment;
                Preconditions.checkNotNullParameter(locationDetailsFragment, "this$0");
                LocationDetailsBinding locationDetailsBinding =
                        locationDetailsFragment.binding;
                Preconditions.checkNotNull(locationDetailsBinding);
                TextView readMoreButton = (AppCompatButton) locationDetailsBinding.cardDetailsDescription
                        .descriptionExpandButton;
                LocationDetailsBinding locationDetailsBinding1 =
                        locationDetailsFragment.binding;
                Preconditions.checkNotNull(locationDetailsBinding1);
                // The label is chosen from the state before toggling: an expanded description gets
                // read_more because the toggle below will collapse it, and a collapsed one gets
                // read_less.
                readMoreButton
                        .setText(((ExpandableTextView) locationDetailsBinding1.cardDetailsDescription.description)
                                .isExpanded() ?
                                R.string.read_more :
                                R.string.read_less);
                // Toggling after setting the label keeps the order that the label choice above
                // relies on; toggling first would invert the text.
                LocationDetailsBinding locationDetailsBinding2 =
                        locationDetailsFragment.binding;
                Preconditions.checkNotNull(locationDetailsBinding2);
                ((ExpandableTextView) locationDetailsBinding2.cardDetailsDescription.description).toggle();
                break;
            }
            default: {
                TimescaleDetailsFragment timescaleDetailsFragment =
                        (TimescaleDetailsFragment) this.fragment;
                int zero = TimescaleDetailsFragment.ZERO;
                Preconditions.checkNotNullParameter(timescaleDetailsFragment, "this$0");
                // The timescale layout keeps its button and text in descriptionSection, not
                // cardDetailsDescription, but otherwise follows the same steps as the location
                // case.
                TimescaleDetailsBinding timescaleDetailsBinding =
                        timescaleDetailsFragment.binding;
                Preconditions.checkNotNull(timescaleDetailsBinding);
                TextView readMoreButton = (AppCompatButton) timescaleDetailsBinding.descriptionSection
                        .expandButton;
                TimescaleDetailsBinding timescaleDetailsBinding1 =
                        timescaleDetailsFragment.binding;
                Preconditions.checkNotNull(timescaleDetailsBinding1);
                // As above, an expanded description is about to collapse, so it is labelled
                // read_more, and a collapsed one read_less.
                readMoreButton
                        .setText(((ExpandableTextView) timescaleDetailsBinding1.descriptionSection.description)
                                .isExpanded() ?
                                R.string.read_more :
                                R.string.read_less);
                // The toggle again comes after the label update, so the label describes the state
                // the description is about to leave.
                TimescaleDetailsBinding timescaleDetailsBinding2 =
                        timescaleDetailsFragment.binding;
                Preconditions.checkNotNull(timescaleDetailsBinding2);
                ((ExpandableTextView) timescaleDetailsBinding2.descriptionSection.description).toggle();
                break;
            }
        }
    }

    /**
     * Only stores the fragment and kind; the fragment's binding is read later, when a click
     * arrives.
     */
    public ReadMoreClickListener(DetailFragment fragment
                                 , int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
