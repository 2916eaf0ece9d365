/*
 * Drives the Map screen and the location details screen through MainActivity under Robolectric.
 * Markers are read as children of the map child fragment's view and found by content description
 * with marker(). Clicking a marker fills the location panel and its animal adapter, and the
 * panel's button opens the location details, whose coordinates and optional cards are then
 * checked. Expected counts come from querying the catalogue directly in the test, and waitFor()
 * pumps the main looper while asynchronous loads answer. One test feeds a UiCallback by hand, and
 * another calls latLongFormat on a fragment that was never shown.
 */
package eu.zalvario.dinosaurs.ui;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animal.DiscoveryLocationWithAnimals;
import app.timescale.AnimalAdapter;
import app.ui.UiCallback;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.fragments.map.MapFragment;
import eu.zalvario.dinosaurs.ui.fragments.map.details.LocationDetailsFragment;

/** The Map screen and the location details screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    /** Hell Creek Formation (47.6, -106.9) in src/main/catalogue/dinosaurs.sql. */
    static final UUID HELL_CREEK = UUID.fromString("f58ea478-2eba-54ea-b394-689966f77d5a");
    /** Meudon has no description and no Wikipedia link. */
    static final UUID MEUDON = UUID.fromString("826165aa-6c1e-5234-b03d-f8cf7e740a35");

    MainActivity activity;
    NavController navController;

    /**
     * Closes the catalogue after every test, including the ones that query it directly through
     * Catalogue.open().
     */
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /**
     * Counts the locations with at least one animal straight from the catalogue and expects
     * exactly that many markers. Waiting for at least that count and then asserting equality fails
     * on extra markers as well as missing ones.
     */
    @Test
    public void theMapHoldsOneMarkerPerLocationWithAnimalsAndItsPanelOpensTheLocationAgainAfterBack() throws Exception {
        MapFragment map = openMap();
        int withAnimals = 0;
        for (DiscoveryLocationWithAnimals summary : value(Catalogue.open().questionDao().getAllSummaries())) {
            withAnimals += summary.animals.isEmpty() ? 0 : 1;
        }
        // Copied into an effectively final local so that the lambdas below can read it.
        int expected = withAnimals;
        waitFor(() -> mapView(map).getChildCount() >= expected);
        assertEquals(expected, mapView(map).getChildCount());

        marker(map, "Hell Creek Formation").performClick();
        // The panel's animal count is compared with the animals the catalogue lists for
        // HELL_CREEK.
        DiscoveryLocationWithAnimals details = value(Catalogue.open().animalDao().getDetailsById(HELL_CREEK));
        waitFor(() -> "Hell Creek Formation".contentEquals(map.binding.locationName.getText()));
        assertEquals(View.VISIBLE, map.binding.locationPanel.getVisibility());
        assertEquals(details.animals.size(), map.adapter.getItemCount());

        map.binding.toLocationDetailsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.location_details_fragment, navController.getCurrentDestination().getId());
        LocationDetailsFragment location = (LocationDetailsFragment) currentFragment();
        waitFor(() -> location.binding.cardDetailsFactsLocation.latitude.getFactText().length() > 0);
        // 47.6 gives 47 degrees and 0.6 × 60 = 36 minutes; -106.9 gives 106 degrees and 0.9 × 60 =
        // 54 minutes, with the sign shown as W.
        assertEquals("47° 36' 0\" N", location.binding.cardDetailsFactsLocation.latitude.getFactText().toString());
        assertEquals("106° 54' 0\" W", location.binding.cardDetailsFactsLocation.longitude.getFactText().toString());
        assertEquals(View.VISIBLE, location.binding.cardDetailsDescription.getRoot().getVisibility());

        // Back on the map, its markers lead to another location.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // currentFragment() is read again after going back, and the map shown then must again hold
        // exactly the expected number of markers.
        MapFragment again = (MapFragment) currentFragment();
        waitFor(() -> mapView(again).getChildCount() >= expected);
        assertEquals(expected, mapView(again).getChildCount());
        // marker() returns null when no child has that title, which would fail here with a
        // NullPointerException.
        marker(again, "Lyme Regis").performClick();
        waitFor(() -> "Lyme Regis".contentEquals(again.binding.locationName.getText()));
        again.binding.toLocationDetailsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocationDetailsFragment lymeRegis = (LocationDetailsFragment) currentFragment();
        waitFor(() -> "Lyme Regis".contentEquals(lymeRegis.binding.itemName.getText()));
    }

    /**
     * Uses whichever marker comes first. A click on the map view itself must hide the panel, and a
     * second marker click must refill the animal list before a row is opened.
     */
    @Test
    public void tappingTheMapHidesThePanelAndAnAnimalRowOpensItsDetails() throws Exception {
        MapFragment map = openMap();
        waitFor(() -> mapView(map).getChildCount() > 0);
        View marker = mapView(map).getChildAt(0);
        marker.performClick();
        assertEquals(View.VISIBLE, map.binding.locationPanel.getVisibility());

        mapView(map).performClick();
        assertEquals(View.GONE, map.binding.locationPanel.getVisibility());

        marker.performClick();
        waitFor(() -> map.adapter.getItemCount() > 0);
        RecyclerView animals = map.binding.animalsRecyclerView;
        // Laid out by hand so that RecyclerView creates the first row's view holder.
        animals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        animals.layout(0, 0, 1080, 1920);
        ((AnimalAdapter.AnimalViewHolder) animals.findViewHolderForAdapterPosition(0)).itemLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.animal_details_fragment, navController.getCurrentDestination().getId());
    }

    /**
     * Feeds the callback by hand, skipping the catalogue's own delivery. The list holds an
     * animal-less copy of the second location ahead of the first summary, and map.locations must
     * keep only the entry with animals. The test needs at least two summaries, and the first must
     * have animals.
     */
    @Test
    public void onlyLocationsWithAnimalsAreKeptForMarkers() throws Exception {
        MapFragment map = openMap();
        List<DiscoveryLocationWithAnimals> summaries = value(Catalogue.open().questionDao().getAllSummaries());
        DiscoveryLocationWithAnimals withAnimals = summaries.get(0);
        DiscoveryLocationWithAnimals without =
                new DiscoveryLocationWithAnimals(summaries.get(1).location, Collections.emptyList());

        new UiCallback(map, 2).onChanged(Arrays.asList(without, withAnimals));

        assertEquals(Collections.singletonList(withAnimals), map.locations);
    }

    /**
     * Opened directly by the to_location_details_fragment action without passing through the map;
     * both the description card and the references card must be GONE.
     */
    @Test
    public void aLocationWithNoDescriptionHidesThatCard() throws Exception {
        start();
        Bundle arguments = new Bundle();
        arguments.putSerializable("locationId", MEUDON);
        navController.navigate(R.id.to_location_details_fragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        LocationDetailsFragment location = (LocationDetailsFragment) currentFragment();
        waitFor(() -> "Meudon".contentEquals(location.binding.itemName.getText()));

        assertEquals(View.GONE, location.binding.cardDetailsDescription.getRoot().getVisibility());
        assertEquals(View.GONE, location.binding.cardDetailsReferencesLocation.getRoot().getVisibility());
    }

    /**
     * Both calls must give the same text, so the sign is dropped and no hemisphere letter is
     * added. For 12.515625: 12 degrees; 0.515625 × 60 = 30.9375, so 30 minutes; 0.9375 × 60 =
     * 56.25, so 56 whole seconds.
     */
    @Test
    public void coordinatesAreDegreesMinutesAndWholeSeconds() {
        // Never attached or shown; the formatter is called on a bare instance.
        LocationDetailsFragment fragment = new LocationDetailsFragment();

        assertEquals("12° 30' 56\"", fragment.latLongFormat(12.515625));
        assertEquals("12° 30' 56\"", fragment.latLongFormat(-12.515625));
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Runs start() itself, then navigates to fragment_map and idles so that the MapFragment is the
     * primary navigation fragment when returned.
     */
    MapFragment openMap() {
        start();
        navController.navigate(R.id.fragment_map);
        shadowOf(Looper.getMainLooper()).idle();
        return (MapFragment) currentFragment();
    }

    Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The map's view, whose children are the markers (the Google Maps stand-in). */
    static ViewGroup mapView(MapFragment map) {
        // The map child fragment is looked up by R.id.map in MapFragment's own child manager.
        // requireView() throws if that fragment has no view yet, and the cast requires the view to
        // be a ViewGroup.
        return (ViewGroup) map.getChildFragmentManager().findFragmentById(R.id.map).requireView();
    }

    /**
     * Scans the markers and returns the first whose content description equals title, or null when
     * none does. The map view is looked up again on every access.
     */
    static View marker(MapFragment map, String title) {
        for (int i = 0; i < mapView(map).getChildCount(); i++) {
            if (title.contentEquals(mapView(map).getChildAt(i).getContentDescription())) {
                return mapView(map).getChildAt(i);
            }
        }
        return null;
    }

    /** Lets Room answer on its own thread and the main looper deliver, up to 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles the main looper to deliver posted results and sleeps 5 ms, giving up
        // after 20000 ms. The closing assert re-checks the condition so that a timeout fails with
        // a message.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
