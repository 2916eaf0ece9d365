/*
 * Gathers the animal lists a quiz screen observes and the quiz session in play. The constructor
 * asks the database singleton's AnimalDao for five live lists: three single categories, marine
 * reptiles across three categories, and all animals. The lists are built once and then only
 * observed. currentQuiz starts as SessionHolder's session, and QuizItemsObserver later sets both
 * to the same new session.
 */
package app.quiz3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.animal.Animal;
import app.dao.AnimalDao;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import checks.Preconditions;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import quiz.QuizSession;

import session.SessionHolder;

public final class AnimalViewModel extends AndroidViewModel {
    @NotNull
    public final LiveData<List<Animal>> dinosaurs;

    @NotNull
    public final LiveData<List<Animal>> pterosaurs;

    @NotNull
    public final LiveData<List<Animal>> cenozoics;

    @NotNull
    public final LiveData<List<Animal>> marineReptiles;

    @NotNull
    public LiveData<List<Animal>> allAnimals;

    @NotNull
    public QuizSession currentQuiz = SessionHolder.currentSession;

    public AnimalViewModel(@NotNull final Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");

        AnimalDao animalsDao;
        animalsDao = DinosaursRoomDatabase.Companion.getInstance(application).animalDao();
        Preconditions.checkNotNullParameter(animalsDao, "animalsDao");

        AnimalCategory animalCategory;
        animalCategory = AnimalCategory.DINOSAUR;
        Preconditions.checkNotNullParameter(animalCategory, "animalCategory");

        dinosaurs = animalsDao.getByCategory(animalCategory);

        AnimalCategory animalCategory2;
        animalCategory2 = AnimalCategory.PTEROSAUR;
        Preconditions.checkNotNullParameter(animalCategory2, "animalCategory");

        pterosaurs = animalsDao.getByCategory(animalCategory2);

        final AnimalCategory ANIMAL_CATEGORY3;
        ANIMAL_CATEGORY3 = AnimalCategory.CENOZOIC;
        Preconditions.checkNotNullParameter(ANIMAL_CATEGORY3, "animalCategory");

        cenozoics = animalsDao.getByCategory(ANIMAL_CATEGORY3);

        final AnimalCategory ANIMAL_CATEGORY4;
        final List list1;
        ANIMAL_CATEGORY4 = AnimalCategory.MOSASAUR;
        // The marine reptile query uses one DAO call covering three categories, so a single list
        // holds mosasaurs, plesiosaurs and ichthyosaurs together.
        list1 = Arrays.asList(ANIMAL_CATEGORY4, AnimalCategory.PLESIOSAUR, AnimalCategory.ICHTHYOSAUR);
        Preconditions.checkNotNullExpressionValue(list1, "asList(this)");

        marineReptiles = animalsDao.getByCategories(list1);

        // Unlike the category lists, this field is not final and may be reassigned after
        // construction.
        allAnimals = animalsDao.getAll();
    }
}
