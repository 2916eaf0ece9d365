/*
 * Drives the animal details screen through the real MainActivity under Robolectric. Each test
 * launches the activity with start(), opens one animal by id with open(), and waits until the
 * loaded name appears. It then inspects the data-bound cards, or clicks a button and checks the
 * toast, spoken text, started intent or navigation destination that results. start() must run
 * before open(), because open() uses the navController field that start() sets. Data arrives
 * asynchronously, so waitFor() alternates idling the main looper with short sleeps, and after each
 * test the catalogue is closed and the text-to-speech shadow's static state is cleared.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.timescale.UnitListAdapter;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.databinding.AnimalDetailsBinding;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.fragments.animals.details.AnimalDetailsFragment;

/** The animal details screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AnimalDetailsScreenTest {
    /** DINOSAUR with 3 images, NCBI id 436495, no range map, found at 2 places. */
    static final UUID TYRANNOSAURUS = UUID.fromString("1dbd5bdf-705b-5423-b76b-273d3f18b586");
    /** PTEROSAUR with 1 image and no NCBI id. */
    static final UUID PTERANODON = UUID.fromString("c595337f-7d5e-5baa-83b3-9a53da6f9d51");
    /**
     * Geochronological unit searched for among the rows of the units card in
     * aUnitRowOpensThatUnit, and expected as the navigation argument once its row is clicked.
     */
    static final UUID LATE_CRETACEOUS = UUID.fromString("ffb2eba5-ad29-5822-aae3-16c6a5cacb61");

    /**
     * Both fields are set by start() and read by open() and currentFragment(), so start() has to
     * come first in every test.
     */
    MainActivity activity;
    NavController navController;

    /**
     * Runs after every test, passed or failed; resetting ShadowTextToSpeech drops the language
     * availability added by the speak test, so that setting cannot carry into the next test.
     */
    @After
    public void closeCatalogue() {
        Catalogue.close();
        ShadowTextToSpeech.reset();
    }

    /**
     * Opens two animals one after another in the same activity, and each open() returns the
     * details fragment then on top, so each binding belongs to its own animal. Cards with no data,
     * such as the range map, extra images and missing references, are expected to be GONE rather
     * than shown empty.
     */
    @Test
    public void twoAnimalsOfDifferentCategoriesShowTheirOwnCardsAndHideTheEmptyOnes() throws Exception {
        start();
        AnimalDetailsBinding rex = open(TYRANNOSAURUS, "Tyrannosaurus").binding;
        assertEquals("Tyrannosaurus", rex.cardDetailsFactsAnimal.taxonName.getText().toString());
        assertEquals("3.7 m", rex.cardDetailsMeasurements.height.getFactText().toString());
        assertEquals("Henry Fairfield Osborn, 1905",
                rex.cardDetailsFactsAnimal.animalTaxonNamePublication.getFactText().toString());
        assertEquals(View.VISIBLE, rex.cardDetailsAdditionalImages.additionalImagesCard.getVisibility());
        assertEquals(View.GONE, rex.cardDetailsRangeMap.rangeMapCard.getVisibility());
        assertEquals(View.VISIBLE, rex.cardDetailsReferencesAnimal.ncbiButton.getVisibility());
        assertEquals(View.GONE, rex.cardDetailsReferencesAnimal.wolframAlphaButton.getVisibility());
        // The discovery locations list gets its adapter only after the asynchronous query answers,
        // so the count is read after waiting; the two rows match the two places noted on
        // TYRANNOSAURUS.
        waitFor(() -> rex.cardDetailsDiscoveryLocations.list.getAdapter() != null);
        assertEquals(2, rex.cardDetailsDiscoveryLocations.list.getAdapter().getItemCount());

        // PTERANODON has one image, so the extra images card hides, and it has no NCBI id, so the
        // ncbiButton hides too.
        AnimalDetailsBinding pteranodon = open(PTERANODON, "Pteranodon").binding;
        assertEquals("6 m (wingspan)", pteranodon.cardDetailsMeasurements.length.getFactText().toString());
        assertEquals(View.GONE, pteranodon.cardDetailsAdditionalImages.additionalImagesCard.getVisibility());
        assertEquals(View.GONE, pteranodon.cardDetailsReferencesAnimal.ncbiButton.getVisibility());
    }

    /**
     * Each click toggles the description. idleFor advances the main looper's clock by two seconds,
     * so any posted expand or collapse work has run before the state and the button label are
     * read.
     */
    @Test
    public void theDescriptionExpandsAndCollapses() throws Exception {
        start();
        AnimalDetailsBinding binding = open(TYRANNOSAURUS, "Tyrannosaurus").binding;
        View button = binding.cardDetailsDescription.descriptionExpandButton;

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(binding.cardDetailsDescription.description.isExpanded());
        assertEquals(activity.getString(R.string.read_less),
                binding.cardDetailsDescription.descriptionExpandButton.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(binding.cardDetailsDescription.description.isExpanded());
        assertEquals(activity.getString(R.string.read_more),
                binding.cardDetailsDescription.descriptionExpandButton.getText().toString());
    }

    /**
     * addLanguageAvailability comes before start() so that the engine created with the screen
     * finds the default locale available and the speak path is taken.
     */
    @Test
    public void speakSaysTheNameAndTheEngineEndsWithTheScreen() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        start();
        AnimalDetailsFragment fragment = open(TYRANNOSAURUS, "Tyrannosaurus");
        // The engine is captured while the screen is open, because after popBackStack this
        // reference is the only way left to check that it was shut down.
        TextToSpeech tts = fragment.getTtsHolder().tts;
        assertEquals(View.VISIBLE, fragment.binding.cardDetailsFactsAnimal.speakButton.getVisibility());

        fragment.binding.cardDetailsFactsAnimal.speakButton.performClick();
        assertEquals("Tyrannosaurus", shadowOf(tts).getLastSpokenText());

        // Popping the back stack and idling destroys the details screen, and the test expects that
        // to shut the engine down.
        navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(tts).isShutdown());
    }

    /**
     * No language availability is added here; the holder's status is forced after the screen
     * opens, so the click finds an unsupported language.
     */
    @Test
    public void anUnsupportedLanguageShowsTheNoticeInsteadOfSpeaking() throws Exception {
        start();
        AnimalDetailsFragment fragment = open(TYRANNOSAURUS, "Tyrannosaurus");
        // -2 is TextToSpeech.LANG_NOT_SUPPORTED, as TtsInitListener stores it.
        fragment.getTtsHolder().languageStatus = TextToSpeech.LANG_NOT_SUPPORTED;

        // The click must show the unsupported-feature toast and leave the engine's last spoken
        // text null, meaning speak was never called.
        fragment.binding.cardDetailsFactsAnimal.speakButton.performClick();

        assertEquals(activity.getString(R.string.unsupported_feature_notice), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fragment.getTtsHolder().tts).getLastSpokenText());
    }

    /**
     * getNextStartedActivity reads the intent from the shadow activity without launching anything.
     * The ncbiButton must start an ACTION_VIEW intent for the taxonomy page of the id noted on
     * TYRANNOSAURUS.
     */
    @Test
    public void aReferenceButtonOpensItsPage() throws Exception {
        start();
        AnimalDetailsBinding binding = open(TYRANNOSAURUS, "Tyrannosaurus").binding;

        binding.cardDetailsReferencesAnimal.ncbiButton.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.ncbi.nlm.nih.gov/Taxonomy/Browser/wwwtax.cgi?id=436495",
                intent.getDataString());
    }

    @Test
    public void aUnitRowOpensThatUnit() throws Exception {
        start();
        AnimalDetailsBinding binding = open(TYRANNOSAURUS, "Tyrannosaurus").binding;
        RecyclerView units = binding.cardDetailsGeochronologicalUnits.list;
        waitFor(() -> units.getAdapter() != null);
        assertEquals(View.VISIBLE, binding.cardDetailsGeochronologicalUnits.listCard.getVisibility());
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out by hand at 1080 by 4000 pixels; a row outside that area would give a null holder
        // from findViewHolderForAdapterPosition.
        units.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        units.layout(0, 0, 1080, 4000);
        UnitListAdapter adapter = (UnitListAdapter) units.getAdapter();
        // Linear search for the Late Cretaceous row; if the adapter has no such item, get() throws
        // IndexOutOfBoundsException and the test fails there.
        int row = 0;
        while (!LATE_CRETACEOUS.equals(adapter.items.get(row).getId())) {
            row++;
        }

        ((UnitListAdapter.UnitViewHolder) units.findViewHolderForAdapterPosition(row)).itemLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click must land on the timescale details screen with the unit's id stored under
        // geochronologicalUnitId.
        assertEquals(R.id.timescale_details_fragment, navController.getCurrentDestination().getId());
        assertEquals(LATE_CRETACEOUS,
                navController.getCurrentBackStackEntry().getArguments().getSerializable("geochronologicalUnitId"));
    }

    /**
     * setup() takes MainActivity through its full start lifecycle, and idling lets the start
     * destination's fragment settle before the NavController is looked up.
     */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Navigates by the to_animal_details_fragment action with the id under animalId, and idles so
     * the fragment transaction commits. It then waits until the name view shows the expected name,
     * which proves the animal's data has been bound; contentEquals is used because getText()
     * returns a CharSequence.
     */
    AnimalDetailsFragment open(UUID animalId, String name) throws InterruptedException {
        Bundle arguments = new Bundle();
        arguments.putSerializable("animalId", animalId);
        navController.navigate(R.id.to_animal_details_fragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        AnimalDetailsFragment fragment = (AnimalDetailsFragment) currentFragment();
        waitFor(() -> name.contentEquals(fragment.getNameView().getText()));
        return fragment;
    }

    /**
     * The NavHostFragment sits at nav_host_fragment, and the destination on screen is its child
     * manager's primary navigation fragment.
     */
    Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets Room answer on its own thread and the main looper deliver, up to 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Idling the main looper delivers results posted from background threads, and the 5 ms
        // sleep gives those threads time to run. The loop stops as soon as the condition holds or
        // after 20000 ms.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The condition is checked once more, so a timeout fails with this message while a
        // condition that turned true on the last pass still passes.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
