/*
 * Builds the map screen's data from the database singleton: a questionDao and an animalDao, the
 * latter wrapped in an AnimalRepository. locationDetails follows locationIdLiveData through
 * switchMap, so each id posted there swaps in a new source produced by TimescaleDetailsListener.
 * timescales is fetched once from getAllSummaries and does not depend on the id.
 */
package app.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.animal.DiscoveryLocationWithAnimals;
import app.dao.AnimalDao;
import app.dao.QuestionDao;
import app.repository.AnimalRepository;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import checks.Preconditions;

import java.util.List;
import java.util.UUID;

public final class MapViewModel extends AndroidViewModel {
    public LiveData<DiscoveryLocationWithAnimals> locationDetails;
    public LiveData<List<DiscoveryLocationWithAnimals>> timescales;

    public final AnimalRepository detailsRepository;
    public final AnimalDao repository;
    public final QuestionDao dao;
    public final MutableLiveData<UUID> locationIdLiveData;

    public MapViewModel(final Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        // Both DAOs come from the same database instance returned by getInstance.
        this.dao = DinosaursRoomDatabase.companion.getInstance(application).questionDao();
        this.repository = DinosaursRoomDatabase.companion.getInstance(application).animalDao();
        Preconditions.checkNotNullParameter(dao, "dao");
        this.detailsRepository = new AnimalRepository(repository);
        // This must exist before locationDetails is built, since the derivation takes it as its
        // source and maps null ids to null through TimescaleDetailsListener.
        this.locationIdLiveData = new MutableLiveData<>();
        this.locationDetails = Transformations.switchMap(locationIdLiveData, new TimescaleDetailsListener(this));
        // The id starts as null, so the switchMap function runs once with null as soon as
        // locationDetails gains an active observer.
        locationIdLiveData.setValue(null);
        // Timescale summaries load independently of the selected location id.
        this.timescales = dao.getAllSummaries();
    }
}
