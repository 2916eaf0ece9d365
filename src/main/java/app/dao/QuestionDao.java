/*
 * Declares LiveData queries returning Location records (all, by animal UUID, by UUID, by name
 * search) and a list of DiscoveryLocationWithAnimals summaries.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.animal.DiscoveryLocationWithAnimals;

import java.util.List;
import java.util.UUID;

import xd.Location;

public interface QuestionDao {

    LiveData<List<Location>> getAll();

    LiveData<List<Location>> getByAnimalId(UUID animalId);

    LiveData<Location> getById(UUID id);

    LiveData<List<Location>> searchByName(String name);

    public LiveData<List<DiscoveryLocationWithAnimals>> getAllSummaries();
}
