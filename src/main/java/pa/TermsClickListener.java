/*
 * Opens the terms and privacy page through the settings fragment's open-fragment listener,
 * building a new page fragment on every click.
 */
package pa;

import androidx.preference.Preference;

import app.ui.handlers.SettingsFragment;
import app.ui.legal.TermsAndPrivacyFragment;

/** The terms and conditions entry of the settings screen: opens the terms page. */
public final class TermsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.getOpenFragmentListener().openFragment(new TermsAndPrivacyFragment());
        // Returning true marks the click handled, so the preference does not also launch its own
        // fragment or intent.
        return true;
    }
}
