/*
 * Holds the data for one discovery location's detail screen, keyed by the location id given at
 * construction. The constructor checks both arguments and builds two repositories over DAOs from
 * the same DinosaursRoomDatabase instance. It then runs two id lookups and stores their LiveData
 * results once, and the getters return them unchanged. Nothing re-queries later, so showing a
 * different location needs a new view model.
 */
package eu.zalvario.dinosaurs.ui.fragments.map.details;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.animal.DiscoveryLocationWithAnimals;

import app.repository.AnimalRepository;
import app.repository.SeaReptileRepository;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import checks.Preconditions;

import java.util.UUID;

import xd.Location;

@Keep
public final class LocationDetailsViewModel extends AndroidViewModel {
    private final SeaReptileRepository locationsRepository;
    private final AnimalRepository animalsRepository;
    private final LiveData<Location> currentLocation;
    private final LiveData<DiscoveryLocationWithAnimals> animals;

    public final LiveData<Location> getCurrentLocation() {
        return this.currentLocation;
    }

    public final LiveData<DiscoveryLocationWithAnimals> getAnimals() {
        return this.animals;
    }

    public LocationDetailsViewModel(Application application, UUID locationId) {
        super(application);
        SeaReptileRepository seaReptileRepository;
        AnimalRepository animalRepository;
        // Both arguments are checked before the database is touched.
        Preconditions.checkParameter(application, "application");
        Preconditions.checkParameter(locationId, "locationId");
        DinosaursRoomDatabase.Companion companion = DinosaursRoomDatabase.companion;
        seaReptileRepository = new SeaReptileRepository(companion.getInstance(application).questionDao());
        this.locationsRepository = seaReptileRepository;
        animalRepository = new AnimalRepository(companion.getInstance(application).animalDao());
        this.animalsRepository = animalRepository;
        // The same locationId keys both lookups, so the location and its animals refer to one
        // place.
        this.currentLocation = seaReptileRepository.dao.getById(locationId);
        this.animals = animalRepository.dao.getDetailsById(locationId);
    }
}
