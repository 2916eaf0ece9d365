/*
 * Repository over AnimalDao. search forwards to searchByName and getAll forwards to getAll, and
 * getByCategory adds a lookup by category. Each method returns the DAO's LiveData directly,
 * holding no state besides the DAO.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.animal.Animal;
import app.dao.AnimalDao;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import checks.Preconditions;

import java.util.List;

public final class AnimalRepository implements Repository<Animal> {
    public final AnimalDao dao;

    public AnimalRepository(final AnimalDao animalsDao) {
        Preconditions.checkNotNullParameter(animalsDao, "animalsDao");

        this.dao = animalsDao;
    }

    public LiveData<List<Animal>> getByCategory(final AnimalCategory animalCategory) {
        Preconditions.checkNotNullParameter(animalCategory, "animalCategory");

        return dao.getByCategory(animalCategory);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Animal>> search(final String query) {
        Preconditions.checkNotNullParameter(query, "query");

        return dao.searchByName(query);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Animal>> getAll() {
        return dao.getAll();
    }
}
