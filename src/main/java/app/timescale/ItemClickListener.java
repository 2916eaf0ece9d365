/*
 * Routes a tap on a unit-list row to the detail screen that matches the tapped card's type. The
 * holder and card are fixed when the listener is built. On click it resolves the NavController
 * from the row's layout and checks the card against Animal, GeochronologicalUnit, Article and
 * Location in that order. It passes the card's UUID to the matching destination, and any other
 * card type opens the about screen.
 */
package app.timescale;

import android.view.View;

import app.animal.Animal;

import checks.Preconditions;

import app.di.nav.ToAnimalDetailsFragmentArgs;
import app.di.nav.ToArticleDetailsFragmentArgs;
import app.di.nav.ToLocationDetailsFragmentArgs;
import app.di.nav.ToTimescaleDetailsFragmentArgs;

import eu.zalvario.dinosaurs.R;

import ixlerix.GeochronologicalUnit;

import java.util.UUID;

import xd.Article;
import xd.Card;
import xd.Location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import androidx.navigation.Navigation;

public final class ItemClickListener
        implements View.OnClickListener
{
    public final UnitListAdapter.UnitViewHolder holder;
    public final Card item;

    public ItemClickListener(UnitListAdapter.UnitViewHolder unitViewHolder, Card card)
    {
        holder = unitViewHolder;
        item = card;
    }

    @Override
    public final void onClick(View view)
    {
        NavDirections markerEvent;

        UnitListAdapter.UnitViewHolder holder = this.holder;
        Card item = this.item;
        Preconditions.checkNotNullParameter(holder, "$holder");
        Preconditions.checkNotNullParameter(item, "$item");

        NavController navController = Navigation.findNavController(holder.itemLayout);

        // The type checks run in order, so a card matching more than one type goes to the first
        // destination listed.
        if(item instanceof Animal)
        {
            UUID id = item.getId();
            markerEvent = new ToAnimalDetailsFragmentArgs(id);
        }
        else if(item instanceof GeochronologicalUnit)
        {
            UUID id = item.getId();
            markerEvent = new ToTimescaleDetailsFragmentArgs(id);
        }
        else if(item instanceof Article)
        {
            UUID id = item.getId();
            markerEvent = new ToArticleDetailsFragmentArgs(id);
        }
        else if(item instanceof Location)
        {
            UUID id = item.getId();
            markerEvent = new ToLocationDetailsFragmentArgs(id);
        }
        else
        {
            // This fallback action carries no arguments, so the card's id is not passed on.
            markerEvent = new ActionOnlyNavDirections(R.id.to_about_fragment);
        }

        navController.navigate(markerEvent);
    }
}
