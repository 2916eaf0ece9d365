/*
 * Article search view model: the inherited search machinery gets an article repository over the
 * catalogue's article table, and its results are exposed as articles.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.repository.ArticleRepository;
import app.ui.details.SearchViewModel;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import java.util.List;

import xd.Article;

/**
 * Articles of the shipped catalogue, following the search query (all of them for an empty query).
 */
public final class ArticlesViewModel extends SearchViewModel<Article> {
    public final LiveData<List<Article>> articles;

    public ArticlesViewModel(Application application) {
        super(application);
        // The repository is assigned in the constructor, after super returns.
        repository = new ArticleRepository(DinosaursRoomDatabase.Companion.getInstance(application).articleDao());
        // articles is the inherited results object itself, so observers of either one see the same
        // emissions.
        articles = results;
    }
}
