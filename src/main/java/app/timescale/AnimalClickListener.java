/*
 * Opens the detail screen for one animal when its adapter row is tapped. It keeps the holder and
 * animal captured at bind time, finds the NavController that owns the row's item layout, and
 * navigates with the animal's UUID as the argument.
 */
package app.timescale;

import android.view.View;

import app.animal.Animal;

import checks.Preconditions;

import app.di.nav.ToAnimalDetailsFragmentArgs;

import java.util.UUID;

import androidx.navigation.NavController;

import androidx.navigation.Navigation;

public final class AnimalClickListener
        implements View.OnClickListener
{
    public final AnimalAdapter.AnimalViewHolder holder;
    public final Animal animal;

    public AnimalClickListener(AnimalAdapter.AnimalViewHolder animalViewHolder, Animal animal)
    {
        holder = animalViewHolder;
        this.animal = animal;
    }

    @Override
    public final void onClick(View view)
    {
        AnimalAdapter.AnimalViewHolder holder = this.holder;
        Animal currentAnimal = animal;
        Preconditions.checkNotNullParameter(holder, "$holder");
        Preconditions.checkNotNullParameter(currentAnimal, "$currentAnimal");

        // The controller is looked up from the row's layout, not from the clicked view, so the row
        // must sit inside a navigation host's view tree.
        NavController navController = Navigation.findNavController(holder.itemLayout);
        UUID id = currentAnimal.id;
        navController.navigate(new ToAnimalDetailsFragmentArgs(id));
    }
}
