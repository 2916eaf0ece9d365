/*
 * Drives the list screens through MainActivity under Robolectric: animal categories opened from
 * the navigation drawer, the aquatic animals reached from a card on the About screen, and the
 * Articles list. Each test opens a screen, waits for its adapter to reach a catalogue count, and
 * then calls the fragment's query listener directly. It then waits for the filtered count and
 * compares the names in adapter order. animalNames() and articleNames() turn adapter items into
 * name lists for these checks, and waitFor() pumps the main looper while background queries
 * answer. start() must run first, because the navigation helpers use the NavController it stores.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animal.Animal;
import app.timescale.AnimalAdapter;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.fragments.about.AboutFragment;
import eu.zalvario.dinosaurs.ui.fragments.animals.AnimalsFragment;
import eu.zalvario.dinosaurs.ui.fragments.articles.ArticlesFragment;
import eu.zalvario.libraries.materialcards.CardView4;
import xd.Article;

/** The category lists, the Articles list and About's cards, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ListsScreenTest {
    MainActivity activity;
    NavController navController;

    /**
     * Closes the catalogue after each test, passed or failed.
     */
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /**
     * Opens two categories in turn from the drawer; the counts 8 and 7 are what the catalogue
     * holds for the dinosaur and pterosaur categories, and each list's first name is checked as
     * well.
     */
    @Test
    public void twoCategoriesFromTheDrawerShowTheirOwnAnimalsAndSearchNarrowsOne() throws Exception {
        start();
        AnimalsFragment dinosaurs = (AnimalsFragment) openFromDrawer(R.id.fragment_dinosaurs);
        waitFor(() -> dinosaurs.adapter.getItemCount() == 8);
        assertEquals(AnimalCategory.DINOSAUR, dinosaurs.category);
        assertEquals("Brachiosaurus", dinosaurs.adapter.items.get(0).name);
        assertEquals("Dinosaurs", activity.getSupportActionBar().getTitle().toString());

        AnimalsFragment pterosaurs = (AnimalsFragment) openFromDrawer(R.id.fragment_pterosaurs);
        waitFor(() -> pterosaurs.adapter.getItemCount() == 7);
        assertEquals("Dimorphodon", pterosaurs.adapter.items.get(0).name);

        // 'odon' matches inside names, so three of the seven remain: Dimorphodon, Eudimorphodon
        // and Pteranodon.
        pterosaurs.onQueryTextChange("odon");
        waitFor(() -> pterosaurs.adapter.getItemCount() == 3);
        assertEquals(Arrays.asList("Dimorphodon", "Eudimorphodon", "Pteranodon"), animalNames(pterosaurs.adapter.items));

        // A submitted query filters too. A query matching nothing empties the adapter, and
        // clearing the text restores all seven.
        pterosaurs.onQueryTextSubmit("no such animal");
        waitFor(() -> pterosaurs.adapter.getItemCount() == 0);

        pterosaurs.onQueryTextChange("");
        waitFor(() -> pterosaurs.adapter.getItemCount() == 7);
    }

    /**
     * The About screen is reached by navigating to fragment_about directly. Its aquatics card's
     * first action button must open animals_fragment with the AQUATICS category and the action bar
     * title set.
     */
    @Test
    public void theAquaticsCardOpensItsAnimalsAToZTheSearchNarrowsThemAndARowOpensTheAnimal() throws Exception {
        start();
        navController.navigate(R.id.fragment_about);
        shadowOf(Looper.getMainLooper()).idle();
        AboutFragment about = (AboutFragment) currentFragment();
        CardView4 card = about.requireView().findViewById(R.id.about_aquatics);

        card.actionButton1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.animals_fragment, navController.getCurrentDestination().getId());
        AnimalsFragment aquatics = (AnimalsFragment) currentFragment();
        waitFor(() -> aquatics.adapter.getItemCount() == 5);
        assertEquals(AnimalCategory.AQUATICS, aquatics.category);
        assertEquals("Aquatic animals", activity.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Anomalocaris", "Archelon", "Dunkleosteus", "Helicoprion", "Jaekelopterus"),
                animalNames(aquatics.adapter.items));
        // 'on' keeps only Archelon and Helicoprion; the other three names lack that letter pair,
        // since Anomalocaris has 'no' rather than 'on'.
        aquatics.onQueryTextChange("on");
        waitFor(() -> aquatics.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Archelon", "Helicoprion"), animalNames(aquatics.adapter.items));

        // The list is measured and laid out by hand because RecyclerView binds view holders only
        // during layout; without this, findViewHolderForAdapterPosition(0) would return null.
        RecyclerView list = aquatics.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((AnimalAdapter.AnimalViewHolder) list.findViewHolderForAdapterPosition(0)).itemLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.animal_details_fragment, navController.getCurrentDestination().getId());
        // The clicked row's animal id must arrive as the details screen's animalId argument; after
        // the filter, that row is Archelon.
        assertEquals(aquatics.adapter.items.get(0).id, currentFragment().requireArguments().getSerializable("animalId"));
    }

    /**
     * Five articles in all; 'dinosaur' matches two titles, compared in adapter order, and a query
     * matching nothing empties the list.
     */
    @Test
    public void theArticlesListFollowsTheSearch() throws Exception {
        start();
        ArticlesFragment articles = (ArticlesFragment) openFromDrawer(R.id.fragment_articles);
        waitFor(() -> articles.adapter.getItemCount() == 5);

        articles.onQueryTextChange("dinosaur");
        waitFor(() -> articles.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("The end of the dinosaurs", "What is a dinosaur?"), articleNames(articles.adapter.items));

        articles.onQueryTextChange("no such article");
        waitFor(() -> articles.adapter.getItemCount() == 0);
    }

    /**
     * setup() runs MainActivity's start lifecycle, and idling lets the start destination settle
     * before the NavController is looked up.
     */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Fires the drawer menu item as if tapped, then idles. The destination check relies on each
     * menu item id being the same as its destination id.
     */
    Fragment openFromDrawer(int itemId) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(itemId, navController.getCurrentDestination().getId());
        return currentFragment();
    }

    Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Copies names in adapter order, so list equality checks both the filter and the ordering.
     */
    static List<String> animalNames(List<Animal> animals) {
        List<String> names = new ArrayList<>();
        for (Animal animal : animals) {
            names.add(animal.name);
        }
        return names;
    }

    /**
     * Same as animalNames but for articles, keeping adapter order.
     */
    static List<String> articleNames(List<Article> articles) {
        List<String> names = new ArrayList<>();
        for (Article article : articles) {
            names.add(article.name);
        }
        return names;
    }

    /** Lets Room answer on its own thread and the main looper deliver, up to 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Idles the main looper to deliver posted query results and sleeps 5 ms between checks,
        // for up to 20000 ms. The final assert makes a timeout fail with a message.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
