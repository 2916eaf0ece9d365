/*
 * Runs MainActivity under Robolectric and checks HomeFragment. The favourites list shows the names
 * stored in the "FAVORITES" setting, and a dismissed welcome notice stays hidden after the
 * activity is recreated. The home helper finds the fragment through the nav host, and idleUntil
 * pumps the main looper while asynchronous loads finish.
 */
package eu.zalvario.dinosaurs.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.quiz.SettingsStore;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /**
     * Takes the nav host's primary navigation fragment and casts it, so this throws
     * ClassCastException if the current destination is not the home fragment.
     */
    private static HomeFragment home(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Polls against a wall-clock deadline of 20000 ms, idling the main looper and sleeping 5 ms
     * between checks. On timeout it returns quietly, so the assertion that follows reports the
     * failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void favouritesListTheCardsNamedInSettings() throws Exception {
        // The setting is written before the activity is built, so the fragment finds the two
        // names, stored as a JSON array, when it starts.
        KoinJavaComponent.<SettingsStore>get(SettingsStore.class).putSetting("FAVORITES", "[\"Tyrannosaurus\",\"Triceratops\"]");
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());

        idleUntil(() -> home.favoritesListAdapter.getItemCount() == 2);

        assertEquals(2, home.favoritesListAdapter.getItemCount());
        assertEquals(View.GONE, home.getBinding().emptyFavorites.getVisibility());
    }

    @Test
    public void dismissedNoticeStaysGoneAfterRecreate() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicks the first action button on the welcome notice card, which is the dismiss action
        // this test relies on.
        home(controller.get()).getBinding().homeWelcomeNoticeCard.actionButton1.performClick();

        // recreate destroys and rebuilds the activity, so the visibility checked below belongs to
        // a new fragment and must come from a stored state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, home(controller.get()).getBinding().homeWelcomeNoticeCard.getVisibility());
    }
}
