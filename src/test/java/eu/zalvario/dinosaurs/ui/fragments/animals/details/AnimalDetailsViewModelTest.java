/*
 * Checks that AnimalDetailsViewModel, built with one animal id, exposes that animal with its
 * images, the geochronological units it lived in and its discovery places. It also checks that the
 * navigation action from the list carries the id into the details fragment's arguments. LiveData
 * values are read through Catalogue.value, and the Catalogue is closed after every test.
 */
package eu.zalvario.dinosaurs.ui.fragments.animals.details;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import animaldetails.AnimalDetailsFragmentArgs;
import app.animal.AnimalWithImages;
import app.di.nav.ToAnimalDetailsFragmentArgs;
import eu.zalvario.dinosaurs.data.Catalogue;
import xd.Card;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimalDetailsViewModelTest {
    /** Tyrannosaurus in src/main/catalogue/dinosaurs.sql. */
    static final UUID TYRANNOSAURUS = UUID.fromString("1dbd5bdf-705b-5423-b76b-273d3f18b586");

    @After
    public void closeCatalogue() {
        // JUnit runs this after every test, whether the test passed or failed.
        Catalogue.close();
    }

    @Test
    public void theAnimalItsUnitsAndItsDiscoveryPlacesAreReadByTheSameId() throws Exception {
        AnimalDetailsViewModel viewModel =
                new AnimalDetailsViewModel(RuntimeEnvironment.getApplication(), TYRANNOSAURUS);

        AnimalWithImages animal = value(viewModel.getCurrentAnimal());
        assertEquals("Tyrannosaurus", animal.animal.name);
        // Exactly three images are expected for this animal, so a duplicated or missing image row
        // fails here.
        assertEquals(3, animal.images.size());
        // Units whose span overlaps the animal's years, the discovery places through the join table.
        List<String> units = names(value(viewModel.getCurrentGeochronologicalUnits()));
        assertTrue(units.toString(), units.contains("Late Cretaceous"));
        // The negative check shows that units outside the animal's years are left out, not just
        // that the right ones are included.
        assertTrue(units.toString(), !units.contains("Jurassic"));
        List<String> places = names(value(viewModel.getDiscoveryLocations()));
        assertTrue(places.toString(), places.contains("Hell Creek Formation"));
        // Exactly two places are expected, so a duplicate row in the join table would fail this
        // line.
        assertEquals(2, places.size());
    }

    @Test
    public void theListActionCarriesTheAnimalIdToTheDetailsArguments() {
        ToAnimalDetailsFragmentArgs action = new ToAnimalDetailsFragmentArgs(TYRANNOSAURUS);

        // Round trip: the action's argument Bundle, read back by the fragment's Args class, must
        // give the same UUID.
        assertEquals(TYRANNOSAURUS, AnimalDetailsFragmentArgs.fromBundle(action.getArguments()).getAnimalId());
    }

    /**
     * Collects card names in list order so that failure messages can print them.
     */
    private static List<String> names(List<? extends Card> cards) {
        List<String> names = new ArrayList<>();
        for (Card card : cards) {
            names.add(card.getName());
        }
        return names;
    }
}
