/*
 * Hands a new PrivacyPolicyFragment to the settings fragment's open-fragment listener on each
 * click; returning true marks the click as handled, so the preference does no default processing
 * of its own.
 */
package app.timescale2;

import androidx.preference.Preference;

import app.ui.handlers.SettingsFragment;
import app.ui.legal.PrivacyPolicyFragment;

/** The privacy policy entry of the settings screen: opens the privacy policy page. */
public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public PrivacyPolicyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.getOpenFragmentListener().openFragment(new PrivacyPolicyFragment());
        return true;
    }
}
