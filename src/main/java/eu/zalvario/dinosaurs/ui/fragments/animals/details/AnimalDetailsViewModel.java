/*
 * Exposes one animal's record, a list of locations and a list of geochronological units as
 * LiveData, all looked up by the animal id passed to the constructor. The constructor takes three
 * DAOs from the database returned by DinosaursRoomDatabase.Companion.getInstance and wraps each in
 * a repository. It starts every query through the repository's dao field, and the getters hand
 * back those same LiveData objects. Only the location source can be replaced later, through the
 * setter.
 */
package eu.zalvario.dinosaurs.ui.fragments.animals.details;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import checks.Preconditions;

import app.animal.AnimalWithImages;
import app.dao.AnimalDao;
import app.dao.QuestionDao;
import app.dao.QuizDao;
import app.repository.AnimalRepository;
import app.repository.ReptileRepository;
import app.repository.SeaReptileRepository;
import ixlerix.GeochronologicalUnit;
import xd.Location;

import java.util.List;
import java.util.UUID;

@Keep
public final class AnimalDetailsViewModel extends AndroidViewModel {

    private final AnimalRepository animalsRepository;

    private final SeaReptileRepository locationsRepository;

    private final ReptileRepository geochronologicalUnitsRepository;

    private final AnimalDao animalsDao;

    private final QuestionDao locationsDao;

    private final QuizDao geochronologicalUnitsDao;

    private final LiveData<AnimalWithImages> currentAnimal;

    private final LiveData<List<GeochronologicalUnit>> currentGeochronologicalUnits;

    /**
     * Not final, unlike the other sources, so setDiscoveryLocations can swap it; observers already
     * attached to the previous LiveData stay attached to it and do not follow the swap.
     */
    private LiveData<List<Location>> discoveryLocations;

    public AnimalDetailsViewModel(Application application, UUID animalId) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(animalId, "animalId");
        // getInstance is called once for each DAO, each time with the same application.
        DinosaursRoomDatabase.Companion companion = DinosaursRoomDatabase.Companion;
        this.animalsDao = companion.getInstance(application).animalDao();
        this.locationsDao = companion.getInstance(application).questionDao();
        this.geochronologicalUnitsDao = companion.getInstance(application).quizDao();
        this.animalsRepository = new AnimalRepository(this.animalsDao);
        this.locationsRepository = new SeaReptileRepository(this.locationsDao);
        this.geochronologicalUnitsRepository = new ReptileRepository(this.geochronologicalUnitsDao);
        // The queries go straight through each repository's dao field rather than through
        // repository methods. Each one runs once here, so every later getter call returns the same
        // stream.
        this.currentAnimal = this.animalsRepository.dao.getById(animalId);
        this.discoveryLocations = this.locationsRepository.dao.getByAnimalId(animalId);
        this.currentGeochronologicalUnits =
                this.geochronologicalUnitsRepository.dao.getByAnimalId(animalId);
    }

    public final LiveData<AnimalWithImages> getCurrentAnimal() {
        return this.currentAnimal;
    }

    public final LiveData<List<GeochronologicalUnit>> getCurrentGeochronologicalUnits() {
        return this.currentGeochronologicalUnits;
    }

    public final LiveData<List<Location>> getDiscoveryLocations() {
        return this.discoveryLocations;
    }

    public final void setDiscoveryLocations(LiveData<List<Location>> liveData) {
        // A null argument fails here, before the field is touched; "<set-?>" is the parameter
        // label used in the failure message.
        Preconditions.checkNotNullParameter(liveData, "<set-?>");
        this.discoveryLocations = liveData;
    }
}
