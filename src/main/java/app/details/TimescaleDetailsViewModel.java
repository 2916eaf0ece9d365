package app.details;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.r;
import androidx.lifecycle.t_2;
import androidx.lifecycle.b_2;

import app.animal.DiscoveryLocationWithAnimals;
import app.dao.AnimalDao;
import app.dao.QuestionDao;
import app.repository.AnimalRepository;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import checks.Preconditions;

import java.util.List;
import java.util.UUID;

public final class TimescaleDetailsViewModel extends b_2 {
    public r locationDetails;
    public LiveData<List<DiscoveryLocationWithAnimals>> timescales;

    public final AnimalRepository detailsRepository;
    public final AnimalDao repository;
    public final QuestionDao dao;
    public final t_2<UUID> locationIdLiveData;

    public TimescaleDetailsViewModel(final Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        // Both DAOs come from the same database instance returned by getInstance.
        this.dao = DinosaursRoomDatabase.companion.getInstance(application).questionDao();
        this.repository = DinosaursRoomDatabase.companion.getInstance(application).animalDao();
        Preconditions.checkNotNullParameter(dao, "dao");
        this.detailsRepository = new AnimalRepository(repository);
        // This must exist before locationDetails is built, since the derivation takes it as its
        // source and maps null ids to null through TimescaleDetailsListener.
        this.locationIdLiveData = new t_2<>();
        this.locationDetails = (r) c0_2.a(locationIdLiveData, new TimescaleDetailsListener(this));
        locationIdLiveData.k(null);
        // Timescale summaries load independently of the selected location id.
        this.timescales = dao.getAllSummaries();
    }
}
