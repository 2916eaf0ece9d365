/*
 * Stores dark mode as the theme preference and reruns the application's onCreate. It then expects
 * both the global default night mode and ArticleService to follow the stored value.
 */
package eu.zalvario.dinosaurs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.quiz.ArticleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme the settings screen saved is the one the app starts in and the one the pages read. */
@RunWith(RobolectricTestRunner.class)
public class SavedThemeTest {
    @Test
    public void theAppStartsInTheSavedDarkThemeAndTheArticleServiceReadsIt() {
        Application application = RuntimeEnvironment.getApplication();
        // The default starts as follow-system, so the later change can only come from onCreate
        // reading the preference.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // The mode is stored as a string under the theme key, and commit writes at once so
        // onCreate sees it.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(application.getString(R.string.preference_key_theme), String.valueOf(AppCompatDelegate.MODE_NIGHT_YES))
                .commit();

        application.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(new ArticleService(application).isDarkMode());
    }
}
