package app.repository;

import androidx.lifecycle.LiveData;

import app.animal.Animal;
import app.dao.AnimalDao;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import checks.Preconditions;

import java.util.List;

/**
 * Animal repository that sends every query to the DAO; null arguments are rejected before the DAO
 * is called.
 */
public final class AnimalRepository implements Repository<Animal> {
    public final AnimalDao animalsDao;

    public AnimalRepository(final AnimalDao animalsDao) {
        Preconditions.checkNotNullParameter(animalsDao, "animalsDao");

        this.animalsDao = animalsDao;
    }

    /**
     * Filters by exactly one category; the DAO decides which animals belong to it.
     */
    public LiveData<List<Animal>> getByCategory(final AnimalCategory animalCategory) {
        Preconditions.checkNotNullParameter(animalCategory, "animalCategory");

        return animalsDao.getByCategory(animalCategory);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Animal>> search(final String query) {
        Preconditions.checkNotNullParameter(query, "query");

        return animalsDao.searchByName(query);
    }

    /**
     * @inheritDoc
     */
    @Override
    public LiveData<List<Animal>> getAll() {
        return animalsDao.getAll();
    }
}
