/*
 * Builds the settings screen from root_preferences and attaches listeners to its onboarding reset,
 * theme, privacy policy and terms entries. The theme list gets titles and stored values by mapping
 * EnumValues.of(3) through ThemeOption, and its summary and selection come from the theme mode
 * read from ArticleService. The host activity must implement OpenFragmentListener, because
 * onAttach casts it to that type and any other activity throws there.
 */
package app.ui.handlers

import app.quiz.ArticleService
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import eu.zalvario.dinosaurs.R
import org.koin.android.ext.android.get
import app.timescale2.PrivacyPolicyClickListener
import pa.TermsClickListener
import u.EnumValues
import ve.ThemeOption
import y4.OnboardingResetClickListener
import y4.ThemeChangeListener

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Resolved through Koin only on first use, which happens in onCreatePreferences.
     */
    private val settingsStore: ArticleService by lazy {
        get<ArticleService>()
    }
    lateinit var openFragmentListener: OpenFragmentListener

    override fun onCreatePreferences(savedInstanceState: Bundle?, s: String?) {
        setPreferencesFromResource(R.xml.root_preferences, s)
        // findPreference gives null when the key is missing from the XML, so each setup step below
        // is skipped with ?. rather than failing.
        val reinitializeOnboarding: Preference? = findPreference(getString(R.string.preference_key_reinitialize_onboarding))
        reinitializeOnboarding?.onPreferenceClickListener = OnboardingResetClickListener(this@SettingsFragment)
        val rawValues = EnumValues.of(3)

        val entries = rawValues.map<CharSequence> { getString(ThemeOption.titleRes(it)) }.toTypedArray()
        // Titles and values come from two separate EnumValues.of(3) calls, so entries[i] matches
        // entryValues[i] only while both calls yield the same order.
        val entriesValue = EnumValues.of(3)
        val values = entriesValue.map<CharSequence> { ThemeOption.value(it).toString() }.toTypedArray()

        val theme: ListPreference? = findPreference(getString(R.string.preference_key_theme))
        val themeMode = settingsStore.themeMode()

        // The summary and selected value are taken from the stored theme mode, so the list opens
        // on the current choice.
        theme?.summary = getString(ThemeOption.titleRes(themeMode))
        theme?.value = ThemeOption.value(themeMode).toString()
        theme?.entries = entries
        theme?.entryValues = values
        theme?.let { it.onPreferenceChangeListener = ThemeChangeListener(this, it) }

        val privacyPolicy: Preference? = findPreference(getString(R.string.preference_key_privacy_policy))
        privacyPolicy?.onPreferenceClickListener = PrivacyPolicyClickListener(this)
        val termsAndConditions: Preference? = findPreference(getString(R.string.preference_key_terms_and_conditions))
        termsAndConditions?.onPreferenceClickListener = TermsClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        openFragmentListener = activity as OpenFragmentListener
    }

    /**
     * Contract the host activity must fulfil, enforced by the cast in onAttach.
     */
    interface OpenFragmentListener {
        fun openFragment(fragment: Fragment)
    }
}
