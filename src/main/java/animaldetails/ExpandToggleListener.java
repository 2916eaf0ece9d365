/*
 * Handles clicks on the description's expand button. It relabels the button from the description's
 * current expanded state and then toggles the description. Because the state is read before toggle
 * runs, an expanded text gets read_more as it collapses, and a collapsed text gets read_less as it
 * expands.
 */
package animaldetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import at.blogc.android.views.ExpandableTextView;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.animals.details.AnimalDetailsFragment;

import checks.Preconditions;

import eu.zalvario.dinosaurs.databinding.AnimalDetailsBinding;

public final class ExpandToggleListener implements View.OnClickListener {
    public final AnimalDetailsFragment fragment;

    public ExpandToggleListener(AnimalDetailsFragment animalDetailsFragment) {
        this.fragment = animalDetailsFragment;
    }

    @Override
    public final void onClick(final View view) {
        AnimalDetailsFragment animalDetailsFragment = this.fragment;
        Preconditions.checkParameterNotNull(animalDetailsFragment, "this$0");
        final AnimalDetailsBinding animalDetailsBinding = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding);
        ((AppCompatButton) animalDetailsBinding.cardDetailsDescription.descriptionExpandButton).setText((((ExpandableTextView) animalDetailsBinding.cardDetailsDescription.description).isExpanded() ? Integer.valueOf(R.string.read_more) : Integer.valueOf(R.string.read_less)).intValue());
        // toggle has to stay after the relabel; running it first would swap the two labels.
        final AnimalDetailsBinding animalDetailsBinding2 = animalDetailsFragment.binding;
        Preconditions.checkNotNull(animalDetailsBinding2);
        ((ExpandableTextView) animalDetailsBinding2.cardDetailsDescription.description).toggle();
    }
}
