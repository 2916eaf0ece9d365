/*
 * Handles a click by finding the NavController that hosts the stored AboutFragment and navigating
 * with a ToAnimalsFragmentArgs built from the stored category. The fragment and category are fixed
 * at construction, so one listener instance always opens the same category list.
 */
package about;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.di.nav.ToAnimalsFragmentArgs;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;
import eu.zalvario.dinosaurs.ui.fragments.about.AboutFragment;

/**
 * An About card's button: opens the list of the card's category (to_animals_fragment).
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final AnimalCategory category;
    public final int kind;

    public CategoryClickListener(AboutFragment fragment, AnimalCategory category, int kind) {
        this.fragment = fragment;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(new ToAnimalsFragmentArgs(category));
    }
}
