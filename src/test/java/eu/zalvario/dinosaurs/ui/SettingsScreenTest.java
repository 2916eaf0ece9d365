/*
 * Opens SettingsActivity the way the app does, from MainActivity's Settings menu item, and checks
 * its preferences: the theme list, the onboarding reset and the two legal pages. openSettings
 * stores the SettingsActivity controller in a field that page, settings and string all read, so it
 * must run first in every test. The page on screen is whatever fragment sits in
 * settings_container, and page changes show only after idle has drained the main looper.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.Preference;

import app.quiz.ArticleService;
import app.quiz.SettingsStore;
import app.ui.handlers.SettingsFragment;
import app.ui.legal.PrivacyPolicyFragment;
import app.ui.legal.TermsAndPrivacyFragment;

import com.jonathanfinerty.once.Once;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings screen, opened from Home's menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Set by openSettings; null until then.
     */
    ActivityController<SettingsActivity> controller;

    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    @Test
    public void choosingTheDarkThemeAppliesNightModeAndKeepsIt() {
        openSettings();
        ListPreference theme = settings().findPreference(string(R.string.preference_key_theme));

        // What the theme list's dialog does with the chosen entry.
        assertTrue(theme.callChangeListener(String.valueOf(AppCompatDelegate.MODE_NIGHT_YES)));
        // The change listener switches the night mode at once, without recreating the activity by
        // hand.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Saved where the theme list and ArticleService read it (the app applies it at its start).
        assertEquals(String.valueOf(AppCompatDelegate.MODE_NIGHT_YES),
                PreferenceManager.getDefaultSharedPreferences(controller.get()).getString(string(R.string.preference_key_theme), null));
        assertTrue(new ArticleService(controller.get()).isDarkMode());
        // The default night mode is static and outlives this test, so it is put back to following
        // the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void resettingTheOnboardingClearsEveryOnceFlag() {
        openSettings();
        // Every flag is marked done first, so the reset has something to clear for each key.
        for (String key : SettingsStore.flagKeys) {
            Once.markDone(key);
        }

        Preference reset = settings().findPreference(string(R.string.preference_key_reinitialize_onboarding));
        reset.performClick();

        for (String key : SettingsStore.flagKeys) {
            assertFalse(key, Once.beenDone(key));
        }
    }

    @Test
    public void thePrivacyPolicyAndTheTermsShowTheirRenderedTextAndUpOrBackReturnsToTheSettingsTitle() {
        SettingsActivity activity = openSettings();

        settings().findPreference(string(R.string.preference_key_privacy_policy)).performClick();
        idle();
        PrivacyPolicyFragment privacy = (PrivacyPolicyFragment) page();
        // The markdown view's shadow keeps the last loadDataWithBaseURL call, whose data is the
        // rendered HTML page.
        String html = shadowOf(privacy.binding.markdownView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>Privacy policy</h1>"));
        // The theme is light in this test, so the page is rendered on a white background.
        assertTrue(html, html.contains("background-color: white"));
        assertEquals(string(R.string.settings_privacy_policy), activity.getSupportActionBar().getTitle().toString());

        // Up from the privacy page must return to the settings list and restore the settings
        // title.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(page() instanceof SettingsFragment);
        assertEquals(string(R.string.title_activity_settings), activity.getSupportActionBar().getTitle().toString());

        settings().findPreference(string(R.string.preference_key_terms_and_conditions)).performClick();
        idle();
        TermsAndPrivacyFragment terms = (TermsAndPrivacyFragment) page();
        html = shadowOf(terms.binding.markdownView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>Terms and conditions</h1>"));
        assertEquals(string(R.string.settings_header_terms_and_privacy), activity.getSupportActionBar().getTitle().toString());

        // Back from the terms page must do the same as Up did from the privacy page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(page() instanceof SettingsFragment);
        assertEquals(string(R.string.title_activity_settings), activity.getSupportActionBar().getTitle().toString());
        // Up on the settings list itself finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /** Home's Settings menu item starts the settings activity. */
    SettingsActivity openSettings() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        idle();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        idle();
        // Robolectric records the intent but does not launch the activity, so the settings
        // activity is built by hand below with that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Settings is in front from here on.
        mainController.pause().stop();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so it receives whatever Home put in it.
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    Fragment page() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    SettingsFragment settings() {
        return (SettingsFragment) page();
    }

    String string(int id) {
        return controller.get().getString(id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
