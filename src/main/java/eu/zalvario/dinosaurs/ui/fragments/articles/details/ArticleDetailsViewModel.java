/*
 * Holds a LiveData for one article, looked up by the id given at construction through an
 * ArticleRepository over the database's article DAO.
 */
package eu.zalvario.dinosaurs.ui.fragments.articles.details;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import checks.Preconditions;

import app.repository.ArticleRepository;
import xd.Article;

import java.util.UUID;

@Keep
public final class ArticleDetailsViewModel extends AndroidViewModel {

    private final ArticleRepository articleRepository;

    private final LiveData<Article> currentArticle;

    public ArticleDetailsViewModel(Application application, UUID articleId) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(articleId, "articleId");
        this.articleRepository = new ArticleRepository(DinosaursRoomDatabase.Companion.getInstance(application).articleDao());
        // The query is set up once here, so every getCurrentArticle call, even after a
        // configuration change, returns the same stream.
        this.currentArticle = this.articleRepository.dao.getById(articleId);
    }

    public final LiveData<Article> getCurrentArticle() {
        return this.currentArticle;
    }
}
