/*
 * Opens the time scale from MainActivity's drawer and checks the tree of geological units, its
 * expand and collapse menu item, the details screen that a unit's row opens, and the animal list
 * in it. Units and animals come from Room queries that answer off the main thread. Every helper
 * therefore polls through waitUntil, which drains the main looper between short sleeps, and views
 * are found by the text they show, with a depth-first search of the window. launchTimescale sets
 * the Once flags before building the activity, so the time scale's first-run tour is either done
 * or still due, as each test asks.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jonathanfinerty.once.Once;

import app.timescale.AnimalAdapter2;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.view.FactRowView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The time scale screens as the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class TimescaleScreenTest {
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    @Test
    public void theDrawerOpensTheTreeWhoseMenuExpandsAndCollapsesEverything() {
        // The tour is left undone here, so opening the screen starts it, which the flag check
        // below relies on.
        Activity activity = openTimescale(false);
        assertTrue(shown(activity, "Precambrian"));
        // The units leading to today start open, down to the present age.
        assertTrue(shown(activity, "Meghalayan"));
        assertFalse(shown(activity, "Early Jurassic"));
        // The first-run tour has been started, so it is not shown again.
        assertTrue(Once.beenDone("FEATURE_DISCOVERY_TIMESCALE_ONCE"));
        // A drawer destination: the toolbar shows the drawer icon, and its tap opens the drawer.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(androidx.navigation.ui.R.string.nav_app_bar_open_drawer_description),
                toolbar.getNavigationContentDescription().toString());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // On a drawer destination the toolbar's home item opens the drawer.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // The drawer's slide runs to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
        assertTrue(drawer.isOpen());

        // menuItem waits for the toolbar's menu to contain the expand/collapse item.
        MenuItem expandCollapse = menuItem(activity);
        // The tap goes through onMenuItemSelected with the options panel, the path a toolbar item
        // selection takes.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, expandCollapse);
        idle();
        assertTrue(shown(activity, "Early Jurassic"));
        assertTrue(shown(activity, "Hadean"));
        // After expanding, the same item offers to collapse.
        assertEquals(activity.getString(R.string.action_collapse_all), expandCollapse.getTitle().toString());

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, expandCollapse);
        idle();
        assertTrue(shown(activity, "Phanerozoic"));
        assertFalse(shown(activity, "Early Jurassic"));
        // Collapse all also closes the units that start open, so Cenozoic is hidden and only the
        // top units stay.
        assertFalse(shown(activity, "Cenozoic"));
        assertEquals(activity.getString(R.string.action_expand_all), expandCollapse.getTitle().toString());
    }

    @Test
    public void expandAllWaitsForTheTree() throws InterruptedException {
        // Room's queries are held back, so the tree has not arrived when the menu item is tapped.
        List<Runnable> held = new CopyOnWriteArrayList<>();
        // Disk IO work is kept in held instead of running, so Room's queries have not answered
        // when the menu item is tapped.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                held.add(runnable);
            }
        });
        Activity activity;
        MenuItem expandCollapse;
        try {
            // launchTimescale rather than openTimescale, since waiting for Phanerozoic would never
            // succeed while the queries are held.
            activity = launchTimescale(true);
            expandCollapse = menuItem(activity);
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, expandCollapse);
            idle();
        } finally {
            // The default executor comes back even if launching fails, so later tests and the
            // released queries run normally.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The held queries run on a thread of their own, as Room's would, and join makes sure all
        // have run before the screen is polled.
        Thread queries = new Thread(() -> held.forEach(Runnable::run));
        queries.start();
        queries.join();
        waitFor(activity, "Phanerozoic");

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, expandCollapse);
        idle();
        assertTrue(shown(activity, "Early Jurassic"));
    }

    @Test
    public void aChevronOpensOneUnit() {
        Activity activity = openTimescale(true);
        assertFalse(shown(activity, "Jurassic"));

        // A chevron opens only its own unit one level deep: Jurassic appears, but Early Jurassic
        // stays hidden.
        row(activity, "Mesozoic").findViewById(R.id.chevron).performClick();
        idle();

        assertTrue(shown(activity, "Jurassic"));
        assertFalse(shown(activity, "Early Jurassic"));
    }

    @Test
    public void aPeriodOpensItsDetailsWhosePositionRowsOpenTheirUnits() {
        Activity activity = openCretaceous();
        // Late Cretaceous is a sub-unit listed on the details screen, so seeing it means the
        // details have loaded.
        waitFor(activity, "Late Cretaceous");

        assertEquals("Cretaceous", text(activity.findViewById(R.id.item_name)));
        assertEquals("Jurassic", rowName(activity, R.id.previous_geochronological_unit));
        assertEquals("Paleogene", rowName(activity, R.id.next_geochronological_unit));
        assertEquals("Mesozoic", rowName(activity, R.id.parent_geochronological_unit));
        assertTrue(shown(activity, "Early Cretaceous"));
        waitFor(activity, "Tyrannosaurus");

        // Each row pairs the expected unit name with an include's id, stored as a string so both
        // fit in one array and parsed back below.
        String[][] rows = {
                {"Jurassic", String.valueOf(R.id.previous_geochronological_unit)},
                {"Paleogene", String.valueOf(R.id.next_geochronological_unit)},
                {"Mesozoic", String.valueOf(R.id.parent_geochronological_unit)}};
        for (String[] expected : rows) {
            View include = activity.findViewById(Integer.parseInt(expected[1]));
            // The row inside each include is tapped, and the details screen must switch to that
            // unit.
            include.findViewById(R.id.item).performClick();
            waitUntil(() -> expected[0].equals(text(activity.findViewById(R.id.item_name))));
            // The name meaning is the name origin and its short description, with no "null".
            String meaning = ((FactRowView) activity.findViewById(R.id.name_fact)).getFactText().toString();
            assertTrue(meaning, meaning.length() > 0 && !meaning.contains("null"));
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            waitUntil(() -> "Cretaceous".equals(text(activity.findViewById(R.id.item_name))));
        }
    }

    @Test
    public void aRecycledAnimalRowWithoutImageShowsThePlaceholder() {
        Activity activity = openCretaceous();
        waitFor(activity, "Tyrannosaurus");

        RecyclerView animals = activity.findViewById(R.id.animals_list);
        // Position 0 is bound and attached once Tyrannosaurus is shown, so the holder is not null.
        RecyclerView.ViewHolder holder = animals.findViewHolderForAdapterPosition(0);
        ImageView image = holder.itemView.findViewById(R.id.item_image);
        // The row still shows the image of the animal it was bound to before.
        Drawable earlier = new ColorDrawable(Color.RED);
        image.setImageDrawable(earlier);
        ((AnimalAdapter2) animals.getAdapter()).animals.get(0).imageUrl = null;
        animals.getAdapter().onBindViewHolder(holder, 0);
        // Binding must replace the earlier drawable; leaving it would show the previous animal's
        // image.
        assertNotSame(earlier, image.getDrawable());
    }

    @Test
    public void theFirstUnitHasNoPreviousRow() {
        Activity activity = openTimescale(true);
        // Precambrian is opened first, because Hadean's row exists only under it.
        row(activity, "Precambrian").findViewById(R.id.chevron).performClick();
        idle();
        row(activity, "Hadean").performClick();
        // The next row reads Archean only once Hadean's details are bound, so the checks below see
        // the loaded screen.
        waitUntil(() -> "Archean".equals(rowName(activity, R.id.next_geochronological_unit)));

        // Hadean is the first unit, so its previous row is hidden while the next row stays
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.previous_geochronological_unit_fact_row).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next_geochronological_unit_fact_row).getVisibility());
    }

    /** The Cretaceous's details, opened from its row under the Mesozoic. */
    private static Activity openCretaceous() {
        Activity activity = openTimescale(true);
        // The Cretaceous row exists only once the Mesozoic is opened.
        row(activity, "Mesozoic").findViewById(R.id.chevron).performClick();
        idle();
        row(activity, "Cretaceous").performClick();
        return activity;
    }

    private static Activity openTimescale(boolean tourDone) {
        Activity activity = launchTimescale(tourDone);
        waitFor(activity, "Phanerozoic");
        return activity;
    }

    private static Activity launchTimescale(boolean tourDone) {
        // Once is initialised before any flag is set. The Home tour is always marked done; only
        // the time scale tour depends on tourDone.
        Once.initialise(RuntimeEnvironment.getApplication());
        Once.markDone("FEATURE_DISCOVERY_HOME_ONCE");
        if (tourDone) {
            Once.markDone("FEATURE_DISCOVERY_TIMESCALE_ONCE");
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // performIdentifierAction on the drawer's menu runs the same selection as tapping the time
        // scale item.
        drawer.getMenu().performIdentifierAction(R.id.fragment_timescale, 0);
        return activity;
    }

    private static MenuItem menuItem(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's menu gains this item only once the time scale screen has added its menu.
        waitUntil(() -> toolbar.getMenu().findItem(R.id.action_expand_collapse) != null);
        return toolbar.getMenu().findItem(R.id.action_expand_collapse);
    }

    /** The row (R.id.item) of the unit with this name. */
    private static View row(Activity activity, String name) {
        // Climbs from the matching text view to the enclosing row. The name must be found
        // somewhere in the window, since a null from find fails at the first getId.
        View view = find(activity.getWindow().getDecorView(), name);
        while (view.getId() != R.id.item) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String rowName(Activity activity, int includeId) {
        View include = activity.findViewById(includeId);
        // Gives null when the include is not present, so waiting on it keeps polling.
        return include == null ? null : text(include.findViewById(R.id.item_name));
    }

    private static boolean shown(Activity activity, String name) {
        View view = find(activity.getWindow().getDecorView(), name);
        // isShown needs the view and every ancestor visible. A row that exists inside a hidden
        // branch, or one not yet created, counts as not shown.
        return view != null && view.isShown();
    }

    private static View find(View view, String name) {
        // Only an exact text match counts, and the first match in depth-first order wins.
        if (view instanceof TextView && name.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View view) {
        // The view must be a TextView; any other view fails the cast.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static void waitFor(Activity activity, String name) {
        waitUntil(() -> shown(activity, name));
    }

    /** Room answers on its own thread and posts to the main looper. */
    private static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        // The condition is checked before each drain, and the deadline only after a failed check,
        // so a condition already met returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the screen did not show what was expected");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interruption is turned into a failure because this helper and its callers
                // declare no checked exceptions.
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
