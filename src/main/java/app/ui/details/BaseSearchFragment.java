/*
 * Adds a search field to the action bar and passes each typed or submitted query into a
 * SearchViewModel, whose query LiveData drives the results. The menu comes from a search-enabled
 * menu resource. A SearchView built with the action bar's themed context is attached to the search
 * item, and then the parent's menu setup runs; the parent inflates its settings menu only if that
 * item is not already present. The viewModel field must be assigned before any query event
 * arrives, or getViewModel throws.
 */
package app.ui.details;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import xd.Card;

import checks.Preconditions;

import androidx.navigation.fragment.NavHostFragment;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;

public class BaseSearchFragment<T extends Card> extends BaseMenuFragment implements SearchView.OnQueryTextListener {
   public SearchViewModel<T> viewModel;


   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Preconditions.checkNotNullParameter(item, "item");
      boolean handled;
      if(item.getItemId() == R.id.action_settings) {
         NavHostFragment.findNavController(this).navigate(R.id.to_activity_settings, null, null);
         handled = true;
      } else {
         // Settings is handled here directly; every other item goes to the parent, which returns
         // false for it.
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Preconditions.checkNotNullParameter(menu, "menu");
      Preconditions.checkNotNullParameter(inflater, "inflater");
      inflater.inflate(R.menu.options_with_search, menu);
      MenuItem searchItem = menu.findItem(R.id.action_search);
      Preconditions.checkNotNullExpressionValue(searchItem, "menu.findItem(R.id.action_search)");
      AppCompatActivity activity = (MainActivity)this.getActivity();
      Preconditions.checkNotNull(activity);
      ActionBar topBar = activity.getSupportActionBar();
      Preconditions.checkNotNull(topBar);
      Context context = topBar.getThemedContext();
      SearchView searchView = new SearchView(context);
      // 9 combines MenuItem's SHOW_AS_ACTION_IF_ROOM (1) and SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
      // (8).
      searchItem.setShowAsAction(9);
      searchItem.setActionView(searchView);
      searchView.setOnQueryTextListener(this);
      // When the action view opens, the field is shown as an open text box rather than collapsed
      // to an icon.
      searchView.setIconifiedByDefault(false);
      searchItem.setOnActionExpandListener(new ActionExpandListener());
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public final boolean onQueryTextChange(String newText) {
      Preconditions.checkNotNullParameter(newText, "newText");
      // Each keystroke sets the query, so results are recomputed as the user types; returning true
      // marks the event as handled.
      this.getViewModel().query.setValue(newText);
      return true;
   }

   @Override
   public final boolean onQueryTextSubmit(String query) {
      Preconditions.checkNotNullParameter(query, "query");
      this.getViewModel().query.setValue(query);
      return true;
   }

   /**
    * Returns the assigned view model, or throws an uninitialized-property exception if none has
    * been set.
    */
   public final SearchViewModel<T> getViewModel() {
      SearchViewModel<T> viewModel = this.viewModel;
      if(viewModel != null) {
         return viewModel;
      } else {
         Preconditions.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   /**
    * Both callbacks return true, so the search item may always expand and collapse.
    */
   public static final class ActionExpandListener implements MenuItem.OnActionExpandListener {

      @Override
      public final boolean onMenuItemActionCollapse(MenuItem item) {
         return true;
      }

      @Override
      public final boolean onMenuItemActionExpand(MenuItem item) {
         return true;
      }
   }
}
