/*
 * Implements Repository for Location on top of a QuestionDao. search null-checks the query and
 * forwards it to searchByName, and getAll forwards directly. The constructor checks the DAO the
 * same way.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.dao.QuestionDao;

import checks.Preconditions;

import java.util.List;

import xd.Location;

public final class SeaReptileRepository implements Repository<Location> {
    public final QuestionDao dao;

    public SeaReptileRepository(final QuestionDao dao) {
        Preconditions.checkNotNullParameter(dao, "dao");

        this.dao = dao;
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Location>> search(final String query) {
        Preconditions.checkNotNullParameter(query, "query");

        return dao.searchByName(query);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Location>> getAll() {
        return dao.getAll();
    }
}
