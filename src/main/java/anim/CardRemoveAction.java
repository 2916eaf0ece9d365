/*
 * Sets the stored view to GONE when run, so it stops taking layout space as well as being hidden.
 */
package anim;

import android.view.View;

/**
 * Runs at the end of a dismissed card's slide-out animation and takes the card out of the layout.
 */
public final class CardRemoveAction implements Runnable {
   public final View cardView;

   public CardRemoveAction(View cardView) {
      this.cardView = cardView;
   }

   @Override
   public void run() {
      this.cardView.setVisibility(View.GONE);
   }
}
