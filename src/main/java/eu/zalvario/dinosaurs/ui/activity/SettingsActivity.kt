/*
 * Adds the settings list only on first creation, because after a restore the fragment manager
 * brings back its fragments by itself. Pages opened through openFragment replace the container and
 * go on the back stack. Up pops one page, or closes the activity when no page is left.
 */
package eu.zalvario.dinosaurs.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.handlers.SettingsFragment
import eu.zalvario.dinosaurs.R

/**
 * The settings screen (nav destination settings_activity): hosts SettingsFragment and the pages it
 * opens, with the support action bar's Up going back to the previous page or to the app.
 */
class SettingsActivity : AppCompatActivity(), SettingsFragment.OpenFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment())
                .commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The opened pages set the action bar's title; back on the settings list its title returns.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                supportActionBar?.setTitle(R.string.title_activity_settings)
            }
        }
    }

    /**
     * Because of addToBackStack, Back returns to the page underneath. The listener in onCreate
     * restores the title once the stack is empty again.
     */
    override fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // popBackStackImmediate returns false when the stack is empty, which is the case on the
        // settings list itself.
        if (!supportFragmentManager.popBackStackImmediate()) {
            finish()
        }
        return true
    }
}
