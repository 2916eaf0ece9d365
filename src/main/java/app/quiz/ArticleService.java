/*
 * Reads the saved night-mode value from the default shared preferences and resolves it to a dark
 * or light answer; isDarkTheme only forwards to isDarkMode.
 */
package app.quiz;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import eu.zalvario.dinosaurs.R;

/**
 * Theme settings read by the article, legal, map and settings screens. Koin single over the
 * application context.
 */
public final class ArticleService {
    public final Context context;

    public ArticleService(Context context) {
        this.context = context;
    }

    // The night mode (AppCompatDelegate.MODE_NIGHT_*) saved by the settings screen's theme list;
    // following the system until one is chosen.
    public final int themeMode() {
        // The mode is stored as a string, so a stored value that is not an integer makes parseInt
        // throw NumberFormatException; with nothing stored, the default string parses to
        // MODE_NIGHT_FOLLOW_SYSTEM.
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.preference_key_theme), String.valueOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)));
    }

    // Dark when the theme setting asks for it, or when it follows the system and the system is dark.
    public final boolean isDarkMode() {
        int mode = themeMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        // Any other stored mode falls through to the device configuration, whose uiMode is masked
        // down to its night bits before the comparison.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public final boolean isDarkTheme() {
        return isDarkMode();
    }
}
