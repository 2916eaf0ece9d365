/*
 * Declares observable Animal queries, each returning LiveData: all records, one with its images by
 * UUID, name search with or without an AnimalCategory, details as DiscoveryLocationWithAnimals,
 * children of a parent UUID, and filters by one or several categories.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.animal.Animal;
import app.animal.AnimalWithImages;
import app.animal.DiscoveryLocationWithAnimals;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.util.List;
import java.util.UUID;

public interface AnimalDao {

    LiveData<List<Animal>> getAll();

    LiveData<AnimalWithImages> getById(UUID id);

    LiveData<List<Animal>> searchByName(String name);

    LiveData<List<Animal>> searchByNameAndCategory(String name, AnimalCategory category);

    LiveData<DiscoveryLocationWithAnimals> getDetailsById(UUID id);

    LiveData<List<Animal>> getByParentId(UUID id);

    public LiveData<List<Animal>> getByCategory(AnimalCategory category);

    public LiveData<List<Animal>> getByCategories(List<? extends AnimalCategory> categories);
}
