/*
 * Handles three kinds of click in one View.OnClickListener, chosen by kind, with target and
 * payload cast to the types each kind expects. Kind 0 opens an animal's details from a timescale
 * row. Kind 1 opens an app link from the other-apps screen. Every other kind toggles the timescale
 * details animal list between its full length and its first five entries.
 */
package app.timescale;

import androidx.navigation.Navigation;

import android.view.View;
import android.widget.TextView;

import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.otherapps.OtherAppsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;
import androidx.navigation.NavController;
import timescale.nav.ActionTimescaleDetailsFragmentToAnimalDetailsFragment;
import util.Quadruple;

import app.animal.Animal;
import app.quiz.AppLinks;

import java.util.List;
import java.util.UUID;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which of the click actions below runs
    public final int kind;
    /**
     * Kind 0 expects AnimalViewHolder and Animal, kind 1 OtherAppsFragment and Quadruple, and any
     * other kind TimescaleDetailsFragment and the full animal List; a mismatch fails with
     * ClassCastException at click time.
     */
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {

        switch(this.kind) {
            case 0: {
                AnimalAdapter2.AnimalViewHolder holder = (AnimalAdapter2.AnimalViewHolder) this.target;
                Animal animal = (Animal) this.payload;
                // Any view inside the row would do for the NavController lookup; the description
                // text is the one used.
                NavController channel = Navigation.findNavController(holder.shortDescriptionText);
                UUID id = animal.id;
                channel.navigate(new ActionTimescaleDetailsFragmentToAnimalDetailsFragment(id));
                return;
            }
            case 1: {
                OtherAppsFragment fragment = (OtherAppsFragment) this.target;
                Quadruple quadruple = (Quadruple) this.payload;
                // The quadruple's second element is read as a string resource id, and its resolved
                // text is what gets passed to open.
                int intValue = ((Number) quadruple.second).intValue();
                ((AppLinks) fragment.appLinks.getValue()).open(fragment.requireContext(), fragment.getString(intValue));
                return;
            }
            default: {
                TimescaleDetailsFragment fragment = (TimescaleDetailsFragment) this.target;
                List list = (List) this.payload;
                // Toggles between the full list and the first five animals
                TextView toggleText;
                int textRes;
                // Example with 8 animals: while 5 are shown, 5 < 8, so all 8 are set and the label
                // becomes view_less; the next click finds 8 < 8 false and cuts back to 5 with
                // view_more. With 3 animals the shown list is never shorter, so each click sets
                // the same 3 with view_more.
                if (fragment.animalsAdapter.animals.size() < list.size()) {
                    fragment.animalsAdapter.updateAnimals(list);
                    TimescaleDetailsBinding binding = fragment.binding;
                    toggleText = binding.animalsSection.viewMoreButton;
                    textRes = R.string.view_less;
                } else {
                    // subList returns a view backed by the payload list, so the adapter then reads
                    // through to that list.
                    fragment.animalsAdapter.updateAnimals(list.subList(0, list.size() <= 5 ? list.size() : 5));
                    TimescaleDetailsBinding binding = fragment.binding;
                    toggleText = binding.animalsSection.viewMoreButton;
                    textRes = R.string.view_more;
                }
                toggleText.setText(fragment.getString(textRes));
                return;
            }
        }
    }

    /**
     * Argument order is target, payload, kind, unlike the field order.
     */
    public ClickActionListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

}
