package app.animals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.r;

import app.ui.details.SearchViewModel;

import app.animal.Animal;

import app.dao.AnimalDao;

import app.repository.AnimalRepository;

import app.timescale2.IndexedFunction;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.util.List;

public final class CategoryViewModel extends SearchViewModel<Animal> {

    public r dinosaurs;

    public r cenozoic;

    public r pterosaurs;

    public r plesiosaurs;

    public r mosasaurs;

    public r ichthyosaurs;

    public r pelycosaurs;

    public r aquatics;

    public CategoryViewModel(Application application) {
        super(application);
        // These streams are built while dao and repository still hold their inherited values; both
        // are assigned only below.
        dinosaurs = (r) getAnimalsByCategory(AnimalCategory.DINOSAUR);
        cenozoic = (r) getAnimalsByCategory(AnimalCategory.CENOZOIC);
        pterosaurs = (r) getAnimalsByCategory(AnimalCategory.PTEROSAUR);
        plesiosaurs = (r) getAnimalsByCategory(AnimalCategory.PLESIOSAUR);
        mosasaurs = (r) getAnimalsByCategory(AnimalCategory.MOSASAUR);
        ichthyosaurs = (r) getAnimalsByCategory(AnimalCategory.ICHTHYOSAUR);
        pelycosaurs = (r) getAnimalsByCategory(AnimalCategory.PELYCOSAUR);
        aquatics = (r) getAnimalsByCategory(AnimalCategory.AQUATICS);
        AnimalDao animalDao = DinosaursRoomDatabase.Companion.getDatabase(application).animalDao();
        dao = animalDao;
        repository = new AnimalRepository(animalDao);
    }

    /**
     * Each call derives a stream from query for the given category. The fields above keep one such
     * stream per category.
     */
    public final LiveData<List<Animal>> getAnimalsByCategory(AnimalCategory category) {

        return c0_2.a(query, new IndexedFunction(this, category, 2));
    }
}
