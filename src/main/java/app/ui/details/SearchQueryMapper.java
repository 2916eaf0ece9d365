/*
 * Turns a search query into the repository data to show. It serves as SearchViewModel's switchMap
 * function, so whatever object it returns becomes the source that the results LiveData follows.
 */
package app.ui.details;

import app.repository.Repository;

import checks.Preconditions;

import androidx.arch.core.util.Function;

public final class SearchQueryMapper implements Function {
   public final SearchViewModel viewModel;


   public SearchQueryMapper(SearchViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object value) {
      SearchViewModel viewModel = this.viewModel;
      String query = (String)value;
      Preconditions.checkNotNullParameter(viewModel, "this$0");
      Preconditions.checkNotNullExpressionValue(query, "query");
      boolean isEmpty;
      if(query.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      // An empty query lists every entry; otherwise the repository is searched.
      Object result;
      Repository repository;
      if(isEmpty) {
         repository = viewModel.getRepository();
         result = repository.getAll();
      } else {
         repository = viewModel.getRepository();
         // Any non-empty query, even one made only of spaces, goes to search unchanged.
         result = repository.search(query);
      }

      return result;
   }
}
