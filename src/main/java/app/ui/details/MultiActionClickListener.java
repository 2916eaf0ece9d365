/*
 * A single click listener class that serves three unrelated screens, chosen by actionId. 0
 * dismisses a card, 1 calls rateApp on another fragment's app links, and any other value navigates
 * to a timescale detail screen. target and argument are untyped, so each caller must pair an
 * actionId with the matching object types, or the casts in onClick throw ClassCastException.
 */
package app.ui.details;

import android.view.View;

import anim.CardRemoveAction;

import app.quiz.AppLinks;

import checks.Preconditions;

import androidx.navigation.fragment.NavHostFragment;

import eu.zalvario.dinosaurs.ui.fragments.otherapps.OtherAppsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import ixlerix.GeochronologicalUnit;

import java.util.UUID;

import androidx.navigation.NavController;

import prefs.DismissedPrefs;

import timescale.nav.ActionTimescaleDetailsFragmentToTimescaleDetailsFragment;

import util.Quadruple;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int actionId;
   public final Object target;
   public final Object argument;


   public MultiActionClickListener(Object target, Object argument, int actionId) {
      this.actionId = actionId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0:
         // Slides the card out and records that it was dismissed.
         View cardView = (View)this.target;
         String preferenceKey = (String)this.argument;
         int defaultArg = BaseFragment.DEFAULT_ARG;
         Preconditions.checkNotNullParameter(cardView, "$cardView");
         Preconditions.checkNotNullParameter(preferenceKey, "$dismissedOncePreferenceKey");
         // Moving the card by its own width takes it fully off its bounds while it fades out over
         // 300 ms. CardRemoveAction runs only when the animation ends, but the dismissal is
         // recorded at once, before that.
         cardView.animate().translationX((float)cardView.getWidth()).alpha(0.0F).setDuration(300L).withEndAction(new CardRemoveAction(cardView));
         DismissedPrefs.markDismissed(preferenceKey);
         return;
      case 1:
         OtherAppsFragment otherAppsFragment = (OtherAppsFragment)this.target;
         Quadruple quadruple = (Quadruple)this.argument;
         Preconditions.checkNotNullParameter(otherAppsFragment, "this$0");
         Preconditions.checkNotNullParameter(quadruple, "$quadruple");
         // The quadruple's second value is used as a string resource id; getString resolves it
         // before it is passed to rateApp.
         int position = ((Number)quadruple.second).intValue();
         ((AppLinks)otherAppsFragment.appLinks.getValue()).rateApp(otherAppsFragment.requireActivity(), otherAppsFragment.getString(position));
         return;
      default:
         TimescaleDetailsFragment detailsFragment = (TimescaleDetailsFragment)this.target;
         GeochronologicalUnit unit = (GeochronologicalUnit)this.argument;
         Preconditions.checkNotNullParameter(detailsFragment, "this$0");
         NavController navController = NavHostFragment.findNavController(detailsFragment);
         // The chosen unit's id becomes the navigation argument, so the same detail screen opens
         // again for that unit.
         UUID id = unit.id;
         navController.navigate(new ActionTimescaleDetailsFragmentToTimescaleDetailsFragment(id));
      }

   }
}
