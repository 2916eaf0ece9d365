/*
 * Click listener that shows a long toast with a string resource from the detail fragment. It keeps
 * one shared toast in ToastHolder so that repeated taps do not queue up messages.
 */
package app.ui.details;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import checks.Preconditions;

import aa.ToastHolder;

public final class ToastClickListener implements View.OnClickListener {
   public final DetailFragment fragment;
   public final int messageRes;


   public ToastClickListener(DetailFragment fragment, int messageRes) {
      this.fragment = fragment;
      this.messageRes = messageRes;
   }

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      int messageRes = this.messageRes;
      int defaultArg = DetailFragment.DEFAULT_ARG2;
      Preconditions.checkNotNullParameter(fragment, "this$0");
      // Replaces any toast that is still showing.
      Toast previous = ToastHolder.currentToast;
      if(previous != null) {
         previous.cancel();
      }

      // The argument 1 is Toast.LENGTH_LONG; the new toast is stored before it is shown, so the
      // next click can cancel it.
      Toast current = Toast.makeText(fragment.requireContext(), fragment.getString(messageRes), 1);
      ToastHolder.currentToast = current;
      if(current != null) {
         current.show();
      }

   }
}
