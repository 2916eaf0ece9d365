/*
 * Checks that LocationDetailsViewModel, built with one location id, reads that location and its
 * animals from the catalogue. It also checks that the map navigation action passes the id into
 * LocationDetailsArgs and that the arguments refuse a Bundle without one. Values are read through
 * Catalogue.value, and the Catalogue is closed after every test.
 */
package eu.zalvario.dinosaurs.ui.fragments.map.details;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animal.Animal;
import app.animal.DiscoveryLocationWithAnimals;
import app.details.ActionMapToLocationDetailsArgs;
import app.ui.details2.LocationDetailsArgs;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import xd.Location;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationDetailsViewModelTest {
    /** Hell Creek Formation in src/main/catalogue/dinosaurs.sql. */
    static final UUID HELL_CREEK = UUID.fromString("f58ea478-2eba-54ea-b394-689966f77d5a");

    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    @Test
    public void theLocationAndItsAnimalsAreReadByTheSameId() throws Exception {
        LocationDetailsViewModel viewModel =
                new LocationDetailsViewModel(RuntimeEnvironment.getApplication(), HELL_CREEK);

        Location location = value(viewModel.getCurrentLocation());
        assertEquals("Hell Creek Formation", location.name);
        DiscoveryLocationWithAnimals found = value(viewModel.getAnimals());
        // assertEquals compares with equals, so both queries must return the same location data
        // for this id, though not the same instance.
        assertEquals(location, found.location);
        List<String> names = new ArrayList<>();
        for (Animal animal : found.animals) {
            names.add(animal.name);
        }
        assertTrue(names.toString(), names.contains("Tyrannosaurus"));
    }

    @Test
    public void theMapActionCarriesTheLocationIdToTheDetailsArguments() {
        ActionMapToLocationDetailsArgs action = new ActionMapToLocationDetailsArgs(HELL_CREEK);

        // The action must target the map-to-location-details action, or navigation would go
        // elsewhere.
        assertEquals(R.id.action_map_fragment_to_location_details_fragment, action.getActionId());
        assertEquals(HELL_CREEK, LocationDetailsArgs.fromBundle(action.getArguments()).getLocationId());
        // A Bundle without the location id is rejected with IllegalArgumentException, so the id is
        // a required argument.
        assertThrows(IllegalArgumentException.class, () -> LocationDetailsArgs.fromBundle(new Bundle()));
    }
}
