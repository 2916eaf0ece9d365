package app.ui.handlers

import aa.DependencyLookup
import app.quiz.ArticleService
import android.content.Context
import androidx.fragment.app.p
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import eu.zalvario.dinosaurs.R
import n1.PreferenceXmlInflater
import app.timescale2.PrivacyPolicyClickListener
import pa.TermsClickListener
import u.EnumValues
import ve.ThemeOption
import y4.OnboardingResetClickListener
import y4.ThemeChangeListener

class SettingsFragment : androidx.preference.b_2() {

    private val settingsStore: ArticleService by lazy {
        DependencyLookup.scopeOf(this).get(ArticleService::class, null, null)
    }
    lateinit var openFragmentListener: OpenFragmentListener

    override fun v0(s: String?) {
        // Everything below depends on manager, so a missing one fails right away instead of
        // partway through.
        val manager = w0 ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = m0()

        manager.e = true
        val inflater = PreferenceXmlInflater(context, manager)
        val parser = context.resources.getXml(R.xml.root_preferences)
        // The XML parser is closed even when inflation throws.
        val inflated = try {
            inflater.inflate(parser)
        } finally {
            parser.close()
        }
        val root = inflated as PreferenceScreen
        root.p0(manager)
        manager.d?.apply()
        manager.e = false

        var preferenceScreen = root
        // A non-null key picks a nested screen. A key that names any other preference type, or no
        // preference at all, throws.
        if (s != null) {
            val preference: Preference? = root.E0(s)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $s is not a PreferenceScreen")
            }
            preferenceScreen = preference
        }

        // This compares by reference, so passing the same screen again skips teardown and the
        // rebind message.
        val changed = preferenceScreen !== w0.g
        if (changed) {
            // The old screen gets s0() before it is replaced.
            w0.g?.s0()
            w0.g = preferenceScreen
            y0 = true
            // 1 is the handler message that binds the preferences
            if (z0 && !B0.hasMessages(1)) {
                B0.obtainMessage(1).sendToTarget()
            }
        }
        val reinitializeOnboarding: Preference? = e(A(R.string.preference_key_reinitialize_onboarding))
        reinitializeOnboarding?.D = OnboardingResetClickListener(this@SettingsFragment)
        val rawValues = EnumValues.of(3)

        // Titles and values come from matching EnumValues.of(3) sequences, so they pair up by
        // position.
        val entries = rawValues.map<CharSequence> { A(ThemeOption.titleRes(it)) }.toTypedArray()
        val entriesValue = EnumValues.of(3)
        val values = entriesValue.map<CharSequence> { ThemeOption.value(it).toString() }.toTypedArray()

        val theme: ListPreference? = e(A(R.string.preference_key_theme))
        val imageName = settingsStore.themeMode()

        // The summary and the selected value follow the stored theme mode at the time this runs.
        theme?.A0(A(ThemeOption.titleRes(imageName)))
        theme?.H0(ThemeOption.value(imageName).toString())
        theme?.G0(entries)
        theme?.s0 = values
        theme?.let { it.C = ThemeChangeListener(this, it) }

        val privacyPolicy: Preference? = e(A(R.string.preference_key_privacy_policy))
        privacyPolicy?.D = PrivacyPolicyClickListener(this)
        val termsAndConditions: Preference? = e(A(R.string.preference_key_terms_and_conditions))
        termsAndConditions?.D = TermsClickListener(this)
    }

    override fun L(context: Context) {
        super.L(context)
        // The object returned by q() must implement OpenFragmentListener, or attaching throws
        // ClassCastException.
        openFragmentListener = q() as OpenFragmentListener
    }

    interface OpenFragmentListener {
        fun openFragment(fragment: p)
    }
}
