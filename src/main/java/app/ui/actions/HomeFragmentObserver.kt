/*
 * Turns four loaded card lists into the favorites row. It concatenates them, parses the favorite
 * names saved as JSON under FAVORITES, and keeps each card whose name is in that list. It then
 * toggles the empty-state view and passes the kept cards to the adapter. invoke instead delivers a
 * seek-started event to a player analytics listener.
 */
package app.ui.actions

import androidx.appcompat.widget.n_2
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import util.Quadruple
import eu.zalvario.dinosaurs.ui.fragments.home.HomeFragment
import xd.Card
import app.quiz.AppConstants
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

/**
 * Shows the favorite items of a [HomeFragment] and forwards listener events.
 */
class HomeFragmentObserver(val owner: Any) : ListenerSet.Event<Any>, Observer<Any> {

    /** Called when all items have been loaded */
    override fun onChanged(items: Any) {
        // Both casts throw unless the owner is a HomeFragment and the items are a Quadruple of
        // card lists.
        val fragment = owner as HomeFragment
        val results = items as Quadruple<List<Card>, List<Card>, List<Card>, List<Card>>

        // Results keep this list order, not the order of favoriting. A card present in two lists
        // appears twice.
        val values = results.first + results.second + results.third + results.fourth

        val gson = AppConstants.gson
        // With no saved value, the default is gson.toJson(emptyList()), the text "[]", which
        // parses to an empty list, so nothing matches.
        val favorites = gson.fromJson<List<String>>(
            fragment.settingsStore.value.getSetting("FAVORITES", gson.toJson(emptyList<String>())) as String,
            object : TypeToken<List<String>>() {}.type
        ).toMutableList()
        val favoriteItems = mutableListOf<Card>()
        for (dinosaur in values) {
            // Matching is by name only, so distinct cards that share a favorite name are all kept.
            if (favorites.contains(dinosaur.name)) {
                favoriteItems.add(dinosaur)
            }
        }

        // n shows emptyFavorites exactly when nothing matched; binding!! throws if the fragment's
        // view binding is already null.
        n_2.n(fragment.binding!!.emptyFavorites, favoriteItems.isEmpty())
        fragment.favoritesListAdapter.setItems(favoriteItems)
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onSeekStarted(owner as AnalyticsListener.EventTime)
    }
}
