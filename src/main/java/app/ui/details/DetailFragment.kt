/*
 * Shows one Card's detail screen with a toolbar action that adds or removes the card's name in a
 * favorites list, kept as a JSON string under "FAVORITES" in SettingsStore. bindViews has to run
 * first on the inflated root, since it binds the views, turns on the options menu and attaches the
 * app bar offset listener. setItem then stores the card and invalidates the menu, so
 * onCreateOptionsMenu runs again and picks the add or remove menu by checking the stored list.
 * onOptionsItemSelected reads that list, flips the card's membership, writes it back and swaps the
 * star icon.
 */
package app.ui.details

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import xd.Card
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import app.quiz.AppConstants
import app.quiz.SettingsStore

open class DetailFragment : BaseFragment(), KoinComponent {

    lateinit var imageView: ImageView
    lateinit var nameView: AppCompatTextView
    lateinit var backgroundLayout: FrameLayout
    /**
     * Set only by setItem; onCreateOptionsMenu checks isInitialized, so the menu stays empty until
     * a card arrives.
     */
    private lateinit var item: Card
    @JvmField
    var scrollPosition: Pair<Int, Int>? = null
    @JvmField
    var hasItemLoaded = false

    /**
     * Resolved from Koin on first access rather than when the fragment is built.
     */
    private val settingsStore: SettingsStore by lazy { get<SettingsStore>() }

    fun bindViews(root: View): View {
        setupToolbar()
        setHasOptionsMenu(true)

        // The !! makes a missing view id fail here with a NullPointerException, not on later use.
        nameView = root.findViewById(R.id.item_name)!!
        imageView = root.findViewById(R.id.item_image)!!
        backgroundLayout = root.findViewById(R.id.header_background)!!

        val appBarLayout = root.findViewById<AppBarLayout>(R.id.app_bar_layout)!!
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        return root
    }

    fun setItem(item: Card) {
        this.item = item
        // Ask the system to call onCreateOptionsMenu.
        (activity as MainActivity).invalidateOptionsMenu()
        setTitle(item.name)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (::item.isInitialized) {
            val gson = AppConstants.gson
            // The default is the JSON of an empty list, so nothing stored parses to an empty list;
            // the cast to String throws if the stored value has another type.
            val favorites = gson.fromJson<List<String>>(
                settingsStore.getSetting("FAVORITES", gson.toJson(emptyList<String>())) as String,
                object : TypeToken<List<String>>() {}.type
            ).toMutableList()
            // Matches by exact name: with ["Stegosaurus"] stored, a card named "Stegosaurus" gets
            // the remove menu and any other card gets the add menu.
            val menuResId = if (favorites.contains(item.name)) {
                R.menu.options_details_remove_favorite
            } else {
                R.menu.options_details_add_favorite
            }
            inflater.inflate(menuResId, menu)
        }
    }

    final override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_add_or_remove_favorite) {
            val gson = AppConstants.gson
            val favorites = gson.fromJson<List<String>>(
                settingsStore.getSetting("FAVORITES", gson.toJson(emptyList<String>())) as String,
                object : TypeToken<List<String>>() {}.type
            ).toMutableList()
            val itemName = item.name
            // Toggles membership: ["A", "B"] with item "B" becomes ["A"], and with item "C"
            // becomes ["A", "B", "C"]; remove drops only the first match.
            if (favorites.contains(itemName)) {
                favorites.remove(itemName)
            } else {
                favorites.add(itemName)
            }
            settingsStore.putSetting("FAVORITES", gson.toJson(favorites))

            // Recomputed from the updated list: true after an add, false after a remove unless the
            // name was stored twice.
            val isFavorite = favorites.contains(itemName)

            // Set the correct favorite icon.
            menuItem.icon = ContextCompat.getDrawable(
                requireContext(),
                if (isFavorite) {
                    R.drawable.ic_star
                } else {
                    R.drawable.ic_star_outline
                }
            )
            return true
        }
        // Returning false leaves other items, such as the Up arrow, to normal handling.
        return false
    }


    companion object {
        const val DEFAULT_ARG2: Int = 0
    }
}
