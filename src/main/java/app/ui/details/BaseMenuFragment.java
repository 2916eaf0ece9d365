/*
 * Base fragment that adds a settings entry to the options menu and navigates to the settings
 * activity when that entry is chosen. Subclasses can inflate their own menu first and still call
 * this one, which then skips adding a second settings item.
 */
package app.ui.details;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import checks.Preconditions;

import eu.zalvario.dinosaurs.R;

public class BaseMenuFragment extends BaseFragment {

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Preconditions.checkNotNullParameter(menu, "menu");
      Preconditions.checkNotNullParameter(inflater, "inflater");
      // Inflates the settings menu only if no other menu already added it.
      if(menu.findItem(R.id.action_settings) == null) {
         inflater.inflate(R.menu.options, menu);
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Preconditions.checkNotNullParameter(item, "item");
      boolean handled;
      if(item.getItemId() == R.id.action_settings) {
         NavHostFragment.findNavController(this).navigate(R.id.to_activity_settings, null, null);
         handled = true;
      } else {
         handled = false;
      }

      // Returning false for any other item lets the host keep dispatching it.
      return handled;
   }
}
