package app.ui.details

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.n_2
import androidx.fragment.app.Fragment
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import prefs.DismissedPrefs

open class BaseFragment : Fragment() {

    /**
     * The cast throws if the fragment is detached or hosted by another activity; setTitle has the
     * same requirement.
     */
    fun setupToolbar() {
        val mainActivity = (activity as MainActivity)
        n_2.m(mainActivity.bottomBannerAd)
    }

    fun setTitleFromResource(titleResId: Int) {
        setTitle(getString(titleResId))
    }

    fun setTitle(title: String) {
        val mainActivity = (activity as MainActivity)
        // If w() returns null, the title is dropped without error.
        mainActivity.supportActionBar?.title = title
    }

    /** Lets the fragment add its items (and Settings) to the toolbar's options menu. */
    fun setupNavigation() {
        setHasOptionsMenu(true)
    }

    fun enableOptionsMenu() {
        setupNavigation()
    }

    // Shows the container and wires the button when the tag allows it, otherwise hides the container.
    fun setupOptionalButton(container: View, button: Button?, tag: String) {
        if (DismissedPrefs.shouldShow(tag)) {
            n_2.m(container)
            // The listener gets the container and the tag that decided visibility.
            button?.setOnClickListener(MultiActionClickListener(container, tag, 0))
        } else {
            n_2.e(container)
        }
    }

    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    /** The quiz menu's set-up: lets the fragment take part in the toolbar's options menu. */
    fun configureFragment() {
        setupNavigation()
    }

    /** Loads the interstitial that the quiz shows when its results are left. */
    fun setupAds() {
        (activity as MainActivity).loadInterstitialAd()
    }

    /** Lets the toolbar's Up arrow reach the fragment's onOptionsItemSelected (android.R.id.home). */
    fun setupUpNavigation() {
        setupNavigation()
    }

}
