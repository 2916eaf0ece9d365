/*
 * Holds the data for one geochronological unit's detail screen, keyed by the unit id given at
 * construction. After both arguments are checked, the constructor builds a ReptileRepository over
 * quizDao and an AnimalRepository over animalDao, both from the one DinosaursRoomDatabase
 * instance. It then runs six lookups with the same id: the unit itself, the next, previous and
 * parent units, its child units and its animals. Each LiveData result is stored once and returned
 * unchanged by its getter, so the screen for another unit needs a new view model.
 */
package eu.zalvario.dinosaurs.ui.fragments.timescale.details;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.animal.Animal;

import app.repository.AnimalRepository;
import app.repository.ReptileRepository;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import ixlerix.GeochronologicalUnit;

import checks.Preconditions;

import java.util.List;
import java.util.UUID;

@Keep
public final class TimescaleDetailsViewModel extends AndroidViewModel {
    private final LiveData<List<Animal>> animals;
    private final LiveData<List<GeochronologicalUnit>> children;
    private final LiveData<GeochronologicalUnit> currentGeochronologicalUnit;
    private final LiveData<GeochronologicalUnit> nextGeochronologicalUnit;
    private final LiveData<GeochronologicalUnit> parent;
    private final LiveData<GeochronologicalUnit> previousGeochronologicalUnit;
    private final AnimalRepository animalsRepository;
    private final ReptileRepository geochronologicalUnitsRepository;

    public final LiveData<List<Animal>> getAnimals() {
        return this.animals;
    }

    public final LiveData<List<GeochronologicalUnit>> getChildren() {
        return this.children;
    }

    public final LiveData<GeochronologicalUnit> getCurrentGeochronologicalUnit() {
        return this.currentGeochronologicalUnit;
    }

    public final LiveData<GeochronologicalUnit> getNextGeochronologicalUnit() {
        return this.nextGeochronologicalUnit;
    }

    public final LiveData<GeochronologicalUnit> getParent() {
        return this.parent;
    }

    public final LiveData<GeochronologicalUnit> getPreviousGeochronologicalUnit() {
        return this.previousGeochronologicalUnit;
    }

    public TimescaleDetailsViewModel(Application application, UUID geochronologicalUnitId) {
        super(application);
        ReptileRepository reptileRepository;
        AnimalRepository animalRepository;
        Preconditions.checkParameter(application, "application");
        Preconditions.checkParameter(geochronologicalUnitId, "geochronologicalUnitId");
        DinosaursRoomDatabase.Companion companion = DinosaursRoomDatabase.companion;
        reptileRepository = new ReptileRepository(companion.getInstance(application).quizDao());
        this.geochronologicalUnitsRepository = reptileRepository;
        animalRepository = new AnimalRepository(companion.getInstance(application).animalDao());
        this.animalsRepository = animalRepository;
        this.currentGeochronologicalUnit = reptileRepository.dao.getById(geochronologicalUnitId);
        // The next and previous units are fetched by passing the current id to getByNextId and
        // getByPreviousId, and those DAO queries decide which row each returns.
        this.nextGeochronologicalUnit = reptileRepository.dao.getByNextId(geochronologicalUnitId);
        this.previousGeochronologicalUnit = reptileRepository.dao.getByPreviousId(geochronologicalUnitId);
        // Parent and children come from the same DAO, so all five unit lookups go through one
        // repository.
        this.parent = reptileRepository.dao.getParent(geochronologicalUnitId);
        this.children = reptileRepository.dao.getChildren(geochronologicalUnitId);
        // Animals are looked up by passing the unit's id as the parent id.
        this.animals = animalRepository.dao.getByParentId(geochronologicalUnitId);
    }
}
