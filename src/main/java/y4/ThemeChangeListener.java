/*
 * Applies a theme change from the settings list: it parses the chosen value as a night mode,
 * stores it, updates the summary and sets the app-wide default night mode.
 */
package y4;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import androidx.fragment.app.Fragment;

import ve.ThemeOption;

/**
 * The theme list of the settings screen: saves the chosen night mode, shows it as the summary and
 * applies it to the whole app at once.
 */
public final class ThemeChangeListener implements Preference.OnPreferenceChangeListener {
    public final Fragment fragment;
    public final ListPreference preference;

    public ThemeChangeListener(Fragment fragment, ListPreference preference) {
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference changed, Object newValue) {
        // ListPreference values are strings, so "2" parses to MODE_NIGHT_YES; a value that is not
        // a number throws NumberFormatException.
        int mode = Integer.parseInt((String) newValue);
        // Saved before the night mode is applied, because applying it recreates the activity and
        // the new settings screen reads the stored mode.
        preference.setValue((String) newValue);
        // The summary title comes from ThemeOption, so an unknown mode shows the system title.
        preference.setSummary(fragment.getString(ThemeOption.titleRes(mode)));
        AppCompatDelegate.setDefaultNightMode(mode);
        // True accepts the change, so the preference also persists newValue itself.
        return true;
    }
}
