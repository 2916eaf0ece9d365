/*
 * Resets onboarding by clearing every once-flag listed in SettingsStore.flagKeys.
 */
package y4;

import androidx.preference.Preference;

import app.quiz.SettingsStore;
import androidx.fragment.app.Fragment;

import com.jonathanfinerty.once.Once;

/**
 * "Show the tips again" on the settings screen: clears every once-flag, so the notice cards and the
 * screen tours show again.
 */
public final class OnboardingResetClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public OnboardingResetClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Only keys in that list are cleared, so flags stored under other tags stay done.
        for (String key : SettingsStore.flagKeys) {
            Once.clearDone(key);
        }
        // Returning true tells the preference that the click was handled.
        return true;
    }
}
