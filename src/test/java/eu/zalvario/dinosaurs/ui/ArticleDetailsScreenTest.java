/*
 * Drives the article details screen through MainActivity under Robolectric. start() launches the
 * activity, open() navigates to one article by id and checks the destination, and each test then
 * waits for the title before reading the HTML last handed to the web view through
 * loadDataWithBaseURL. The tests check that each article renders its own markup and that the style
 * sheet follows the theme preference. That preference must be written before start() so the
 * activity sees it at launch. waitFor() pumps the main looper and sleeps briefly until
 * asynchronous loads arrive, and the catalogue is closed after every test.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.fragments.articles.details.ArticleDetailsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article details screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsScreenTest {
    /** "What is a dinosaur?" and "Mary Anning" in src/main/catalogue/dinosaurs.sql. */
    static final UUID WHAT_IS_A_DINOSAUR = UUID.fromString("e97a43a6-39d6-534c-a2ce-89c0140f9a09");
    static final UUID MARY_ANNING = UUID.fromString("a3919293-f011-5be8-988e-c482a2add72b");

    /**
     * Set by start() and used by open(), so start() runs first in each test.
     */
    MainActivity activity;
    NavController navController;

    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /**
     * The second article's HTML must lack text found only in the first, so a page left over from
     * the earlier fragment would fail. With no theme preference set, the page carries the white
     * background.
     */
    @Test
    public void twoArticlesShowTheirOwnTitleAndRenderedText() throws Exception {
        start();

        ArticleDetailsFragment first = open(WHAT_IS_A_DINOSAUR);
        // open() does not wait for data, so each test waits for the title before reading the HTML.
        waitFor(() -> "What is a dinosaur?".contentEquals(first.binding.articleTitle.getText()));
        String html = loadedHtml(first);
        // Passing html as the assertion message prints the whole page when an expected fragment is
        // missing.
        assertTrue(html, html.contains("<h2>What makes a dinosaur</h2>"));
        assertTrue(html, html.contains("<em>Richard Owen</em>"));
        assertTrue(html, html.contains("background-color: white"));

        ArticleDetailsFragment second = open(MARY_ANNING);
        waitFor(() -> "Mary Anning".contentEquals(second.binding.articleTitle.getText()));
        html = loadedHtml(second);
        assertTrue(html, html.contains("<h2>Her finds</h2>"));
        assertTrue(html, html.contains("<strong>Lyme Regis</strong>"));
        assertFalse(html, html.contains("Richard Owen"));
    }

    @Test
    public void inTheDarkThemeTheDarkStyleSheetIsUsed() throws Exception {
        // commit() writes synchronously, so the night-mode value is stored before start() creates
        // the activity; the preference holds the AppCompatDelegate mode as a string.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.preference_key_theme),
                        String.valueOf(AppCompatDelegate.MODE_NIGHT_YES))
                .commit();
        start();

        ArticleDetailsFragment article = open(MARY_ANNING);
        waitFor(() -> "Mary Anning".contentEquals(article.binding.articleTitle.getText()));

        // Under the night theme the page must carry the black background instead of the white one.
        assertTrue(loadedHtml(article).contains("background-color: black"));
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Returns without waiting for data; the destination check fails at once if the action did not
     * lead to article_details_fragment.
     */
    ArticleDetailsFragment open(UUID articleId) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("articleId", articleId);
        navController.navigate(R.id.to_article_details_fragment, arguments);
        idle();
        assertEquals(R.id.article_details_fragment, navController.getCurrentDestination().getId());
        return (ArticleDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads the data of the last loadDataWithBaseURL call recorded by the web view's shadow.
     */
    static String loadedHtml(ArticleDetailsFragment fragment) {
        return shadowOf(fragment.binding.articleContent).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Runs every task queued on the main looper, including navigation commits and posted query
     * results.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Room answer on its own thread and the main looper deliver, up to 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles the main looper and sleeps 5 ms so the background query can answer,
        // giving up after 20000 ms. The final assert re-checks the condition so that a timeout
        // fails with a message.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(5);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
