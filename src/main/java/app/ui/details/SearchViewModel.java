/*
 * Holds the current search query and a results LiveData that repeats the repository lookup
 * whenever the query changes. The repository field must be set before results is observed, because
 * the mapper calls getRepository, which throws while the field is unset.
 */
package app.ui.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.repository.Repository;

import xd.Card;

import checks.Preconditions;

import java.util.List;

public class SearchViewModel<T extends Card> extends AndroidViewModel {
   public Object extra;
   public final MutableLiveData<String> query = new MutableLiveData<>();
   public final LiveData<List<T>> results;
   public Repository<T> repository;


   public SearchViewModel(Application application) {
      super(application);
      Preconditions.checkNotNullParameter(application, "application");
      // Maps each query to repository results.
      this.results = Transformations.switchMap(this.query, new SearchQueryMapper(this));
      // Starting with an empty query makes the first results the full list once they are observed.
      this.query.setValue("");
   }

   /**
    * Returns the assigned repository, or throws an uninitialized-property exception while it is
    * still unset.
    */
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
