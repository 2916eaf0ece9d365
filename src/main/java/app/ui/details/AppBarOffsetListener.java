/*
 * Fades the detail screen's name view as its app bar collapses, and switches the background
 * layout's color when the bar crosses 80% collapsed. Each offset change divides the offset by the
 * bar's total scroll range to get a collapse fraction, and sets alpha from that fraction. It then
 * compares a collapsed flag with the pair stored in the fragment's scrollPosition, so the color
 * change runs only when the flag flips. The listener reads and writes hasItemLoaded and
 * scrollPosition on the fragment it was built with.
 */
package app.ui.details;

import android.view.View;

import kotlin.Pair;
import checks.Preconditions;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.ContextCompat;

import eu.zalvario.dinosaurs.R;


public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final DetailFragment fragment;


   public AppBarOffsetListener(DetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      DetailFragment fragment = this.fragment;
      int defaultArg = DetailFragment.DEFAULT_ARG2;
      Preconditions.checkNotNullParameter(fragment, "this$0");
      if(!fragment.hasItemLoaded) {
         Math.abs((layout.getHeight() - 0.0F) / layout.getTotalScrollRange());
         fragment.hasItemLoaded = true;
      }

      // Offsets are zero or negative as the bar collapses, so abs gives 0 when expanded and 1 when
      // fully collapsed; for example, offset -300 with a range of 400 gives 0.75.
      float ratio = Math.abs((float)offset / layout.getTotalScrollRange());
      Integer one = 1;
      int noPosition = 0;
      Integer zero = 0;
      // From 15% up the name fades: at 0.5 alpha is (1 - 0.5) * 0.35 = 0.175, and at exactly 0.15
      // this branch wins with about 0.30; below 15% both views return to full opacity.
      if(0.15F <= ratio && ratio <= 1.0F) {
         View nameView = fragment.getNameView();
         if(nameView.getVisibility() != 0) {
            nameView.setVisibility(0);
         }

         nameView.setAlpha((1 - ratio) * 0.35F);
      } else if(0.0F <= ratio && ratio <= 0.15F) {
         fragment.getNameView().setAlpha(1.0F);
         fragment.getImageView().setAlpha(1.0F);
      }

      // First value: 1 once the bar is collapsed past 80%, else 0.
      Pair state;
      if(ratio < 0.8F) {
         Pair previous;
         // The second value is copied from the stored pair, or is 0 when none is stored, so the
         // equality check below in effect compares only the collapsed flag.
         state = new Pair<>(zero, (previous = fragment.scrollPosition) != null ? ((Number)previous.getSecond()).intValue() : noPosition);
      } else {
         Pair previous;
         state = new Pair<>(one, (previous = fragment.scrollPosition) != null ? ((Number)previous.getSecond()).intValue() : noPosition);
      }

      Pair<Integer, Integer> previous = fragment.scrollPosition;
      Pair updated;
      // On the very first offset scrollPosition is still null, so no transition runs; after that,
      // one runs only when the collapsed flag changes.
      if(previous != null && !Preconditions.areEqual(previous, state)) {
         int collapsed = ((Number)state.getFirst()).intValue();
         if(collapsed != 0) {
            if(collapsed == 1) {
               View background = fragment.getBackgroundLayout();
               background.setAlpha(0.0F);
               background.setBackgroundColor(ContextCompat.getColor(background.getRootView().getContext(), R.color.colorPrimary));
               // The primary color fades in over 250 ms, starting from fully transparent.
               background.animate().setDuration(250L).alpha(1.0F);
            }
         } else {
            // When the bar drops back below 80%, the image's horizontal shift is cleared and the
            // background becomes transparent.
            fragment.getImageView().setTranslationX(0.0F);
            fragment.getBackgroundLayout().setBackgroundColor(ContextCompat.getColor(fragment.getBackgroundLayout().getContext(), R.color.transparent));
         }

         // The second value records whether this call ran a transition: 1 if it did, 0 if not.
         updated = new Pair<>(state.getFirst(), one);
      } else {
         updated = new Pair<>(state.getFirst(), zero);
      }

      fragment.scrollPosition = updated;
   }
}
