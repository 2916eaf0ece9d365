/*
 * Every method forwards to the one ArticleDao held in a final field, so callers observe the DAO's
 * own LiveData directly, with no caching or mapping here.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.dao.ArticleDao;

import checks.Preconditions;

import java.util.List;

import xd.Article;

/**
 * Serves Article cards from the ArticleDao. A null dao or query throws before any DAO call; the
 * query is passed on unchanged.
 */
public final class ArticleRepository implements Repository<Article> {
    public final ArticleDao dao;

    public ArticleRepository(final ArticleDao dao) {
        Preconditions.checkNotNullParameter(dao, "dao");

        this.dao = dao;
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Article>> search(final String query) {
        Preconditions.checkNotNullParameter(query, "query");

        // How names match, for example partially or without regard to case, is decided entirely by
        // searchByName.
        return dao.searchByName(query);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Article>> getAll() {
        return dao.getAll();
    }
}
