/*
 * Pushes each new search result list into the Home fragment's search list adapter.
 */
package search

import androidx.lifecycle.Observer
import eu.zalvario.dinosaurs.ui.fragments.home.HomeFragment
import xd.Card

/**
 * Shows the merged Home search results in the fragment's search list.
 */
class SearchResultsObserver(val fragment: HomeFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        // Only List is checked at runtime, not the element type, so a value that is not a list
        // throws ClassCastException here.
        fragment.searchListAdapter.setItems(value as List<Card>)
    }
}
