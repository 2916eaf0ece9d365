/*
 * Implements Repository for GeochronologicalUnit on top of a QuizDao. search passes the query
 * through the null check and forwards it to searchByName, and getAll forwards directly. The
 * constructor checks the DAO the same way.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.dao.QuizDao;

import ixlerix.GeochronologicalUnit;

import checks.Preconditions;

import java.util.List;

public final class ReptileRepository implements Repository<GeochronologicalUnit> {
    public final QuizDao dao;

    public ReptileRepository(final QuizDao dao) {
        Preconditions.checkNotNullParameter(dao, "dao");

        this.dao = dao;
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<GeochronologicalUnit>> search(final String query) {
        Preconditions.checkNotNullParameter(query, "query");

        return dao.searchByName(query);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<GeochronologicalUnit>> getAll() {
        return dao.getAll();
    }
}
