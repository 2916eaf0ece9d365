/*
 * Checks CategoryViewModel against the catalogue the app ships. Each category's LiveData list must
 * hold only its own animals, sorted by name. Setting the query filters within one category, and an
 * empty query brings the whole list back. Each test builds a fresh view model on the Robolectric
 * application, and the catalogue is closed after every test so the next test opens its own.
 */
package app.animals;

import static eu.zalvario.dinosaurs.data.Catalogue.after;
import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animal.Animal;
import eu.zalvario.dinosaurs.data.Catalogue;

/** The category lists over the shipped catalogue, as the category screen observes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryViewModelTest {

    @After
    public void closeCatalogue() {
        // Closing after each test keeps one test's open catalogue from carrying into the next.
        Catalogue.close();
    }

    /**
     * Reduces animals to their names in list order, so a failing assertion shows both order and
     * content at a glance.
     */
    private static List<String> names(List<Animal> animals) {
        List<String> names = new ArrayList<>();
        for (Animal animal : animals) {
            names.add(animal.name);
        }
        return names;
    }

    @Test
    public void eachCategoryListsItsOwnAnimalsAToZ() throws Exception {
        CategoryViewModel viewModel = new CategoryViewModel(RuntimeEnvironment.getApplication());

        // The eight dinosaurs must come in alphabetical order; an animal from any other category
        // in the list would break the equality.
        assertEquals(Arrays.asList("Brachiosaurus", "Giganotosaurus", "Iguanodon", "Spinosaurus", "Stegosaurus",
                "Triceratops", "Tyrannosaurus", "Velociraptor"), names(value(viewModel.dinosaurs)));
        assertEquals(Arrays.asList("Dimetrodon", "Edaphosaurus"), names(value(viewModel.pelycosaurs)));
    }

    @Test
    public void searchNarrowsWithinTheCategoryAndClearingRestoresIt() throws Exception {
        CategoryViewModel viewModel = new CategoryViewModel(RuntimeEnvironment.getApplication());

        // "odon" also names a dinosaur, a plesiosaur and a pelycosaur: only the pterosaurs stay.
        assertEquals(Arrays.asList("Dimorphodon", "Eudimorphodon", "Pteranodon"), names(after(viewModel.pterosaurs, () -> viewModel.query.setValue("odon"))));

        // A query that matches nothing gives an empty list rather than the unfiltered one.
        assertEquals(0, after(viewModel.pterosaurs, () -> viewModel.query.setValue("no such animal")).size());

        // Setting the empty string lifts the filter and brings back all seven pterosaurs, four
        // more than the "odon" result.
        assertEquals(7, after(viewModel.pterosaurs, () -> viewModel.query.setValue("")).size());
    }
}
