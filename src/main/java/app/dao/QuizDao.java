package app.dao;

import androidx.lifecycle.LiveData;

import ixlerix.GeochronologicalUnit;

import java.util.List;
import java.util.UUID;

/**
 * Geochronological unit queries, each returned as observable LiveData and keyed by a UUID or a name.
 */
public interface QuizDao {

    LiveData<List<GeochronologicalUnit>> getAll();

    LiveData<GeochronologicalUnit> getById(UUID id);

    LiveData<GeochronologicalUnit> getParent(UUID id);

    LiveData<GeochronologicalUnit> getByNextId(UUID id);

    LiveData<GeochronologicalUnit> getByPreviousId(UUID id);

    LiveData<List<GeochronologicalUnit>> getChildren(UUID id);

    LiveData<List<GeochronologicalUnit>> searchByName(String name);

    LiveData<List<GeochronologicalUnit>> getByAnimalId(UUID id);
}
