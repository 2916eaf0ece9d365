package app.ui.details;

import android.app.Application;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.t_2;

import app.repository.Repository;

import xd.Card;

import checks.Preconditions;

/**
 * The repository must be assigned before mapped results are computed, or getRepository throws.
 */
public class SearchViewModel<T extends Card> extends androidx.lifecycle.b_2 {
   public Object extra;
   public final t_2<String> query = new t_2<>();
   public Repository<T> repository;


   public SearchViewModel(Application application) {
      super(application);
      Preconditions.checkNotNullParameter(application, "application");
      // Maps each query to repository results.
      c0_2.a(this.query, new SearchQueryMapper(this));
      // Starting with an empty string makes the first mapped result the full list from getAll.
      this.query.k("");
   }

   public final Repository<T> getRepository() {
      Repository<T> repository = this.repository;
      if(repository != null) {
         return repository;
      } else {
         Preconditions.throwUninitializedPropertyAccessException("repository");
         throw null;
      }
   }
}
