package app.ui.details;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import xd.Card;

/**
 * Maps a query string to repository results for SearchViewModel.
 */
public final class SearchQueryMapper<T extends Card> implements Function<String, LiveData<List<T>>> {
   public final SearchViewModel<T> viewModel;


   public SearchQueryMapper(SearchViewModel<T> viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final LiveData<List<T>> apply(String value) {
      SearchViewModel<T> viewModel = this.viewModel;
      String query = value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // A null query fails here before the repository is reached.
      Intrinsics.checkNotNullExpressionValue(query, "query");
      boolean isEmpty;
      if(query.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      // An empty query lists every entry; otherwise the repository is searched.
      LiveData<List<T>> result;
      Repository<T> repository;
      if(isEmpty) {
         // The repository must already be assigned, or getRepository throws.
         repository = viewModel.getRepository();
         result = repository.getAll();
      } else {
         repository = viewModel.getRepository();
         result = repository.search(query);
      }

      return result;
   }
}
