/*
 * Exposes one list stream per animal category for a view model that searches animals. The
 * constructor takes the animal DAO from the app's Room database and wraps it in a repository
 * stored in the inherited repository field. It then builds eight LiveData lists, each derived from
 * the inherited query stream through getAnimalsByCategory.
 */
package app.animals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ui.details.SearchViewModel;

import app.animal.Animal;

import app.dao.AnimalDao;

import app.repository.AnimalRepository;

import app.timescale2.IndexedFunction;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.util.List;

public final class CategoryViewModel extends SearchViewModel<Animal> {

    /**
     * This is the same DAO instance that the repository wraps.
     */
    public AnimalDao dao;

    public LiveData<List<Animal>> dinosaurs;

    public LiveData<List<Animal>> cenozoic;

    public LiveData<List<Animal>> pterosaurs;

    public LiveData<List<Animal>> plesiosaurs;

    public LiveData<List<Animal>> mosasaurs;

    public LiveData<List<Animal>> ichthyosaurs;

    public LiveData<List<Animal>> pelycosaurs;

    public LiveData<List<Animal>> aquatics;

    public CategoryViewModel(Application application) {
        super(application);
        AnimalDao animalDao = DinosaursRoomDatabase.Companion.getDatabase(application).animalDao();
        dao = animalDao;
        repository = new AnimalRepository(animalDao);
        // The streams are built once dao and repository are assigned above.
        dinosaurs = getAnimalsByCategory(AnimalCategory.DINOSAUR);
        cenozoic = getAnimalsByCategory(AnimalCategory.CENOZOIC);
        pterosaurs = getAnimalsByCategory(AnimalCategory.PTEROSAUR);
        plesiosaurs = getAnimalsByCategory(AnimalCategory.PLESIOSAUR);
        mosasaurs = getAnimalsByCategory(AnimalCategory.MOSASAUR);
        ichthyosaurs = getAnimalsByCategory(AnimalCategory.ICHTHYOSAUR);
        pelycosaurs = getAnimalsByCategory(AnimalCategory.PELYCOSAUR);
        // Each call creates its own switchMap stream, so all eight lists react separately to the
        // same query changes.
        aquatics = getAnimalsByCategory(AnimalCategory.AQUATICS);
    }

    public final LiveData<List<Animal>> getAnimalsByCategory(AnimalCategory category) {

        // switchMap calls the IndexedFunction with each new query value. It forwards only the
        // LiveData returned for the latest value and drops the earlier one. The function is built
        // from this view model, the category and the index 2.
        return Transformations.switchMap(query, new IndexedFunction(this, category, 2));
    }
}
