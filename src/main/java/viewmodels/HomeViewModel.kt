/*
 * Holds the Home screen's repositories, turns each search query into results through
 * TimescaleCallbacks, and merges the four catalogue lists into one value for the favourites list.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.repository.AnimalRepository
import app.repository.ArticleRepository
import app.repository.ReptileRepository
import app.repository.SeaReptileRepository
import app.timescale2.TimescaleCallbacks
import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase
import util.Quadruple
import xd.Card

/**
 * The Home screen's data: the search over animals, time units and articles, and every card of the
 * catalogue for the favourites list.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val database = DinosaursRoomDatabase.companion.getDatabase(application)
    val animalRepository = AnimalRepository(database.animalDao())
    val unitRepository = ReptileRepository(database.geochronologicalUnitDao())
    val articleRepository = ArticleRepository(database.articleDao())
    val locationRepository = SeaReptileRepository(database.locationDao())

    val searchQuery = MutableLiveData<String>()
    /**
     * switchMap drops the previous query's source when a new query arrives, so only the latest
     * query's results reach searchResults.
     */
    val searchResults: LiveData<Any> = Transformations.switchMap(searchQuery, TimescaleCallbacks(this, 0))

    /** Animals, time units, articles and locations, published again whenever one of them changes. */
    val favorites: LiveData<Quadruple<List<Card>, List<Card>, List<Card>, List<Card>>> =
        MediatorLiveData<Quadruple<List<Card>, List<Card>, List<Card>, List<Card>>>().apply {
            // Each getAll runs once, when the view model is built, and the four sources are kept
            // for its whole life.
            val animals = animalRepository.getAll()
            val units = unitRepository.getAll()
            val articles = articleRepository.getAll()
            val locations = locationRepository.getAll()
            // The observer ignores which source fired and reads all four current values, so every
            // value it publishes carries the newest of each list.
            val update = Observer<Any?> {
                // Lists not yet loaded read as empty: if animals arrive first, the value is
                // animals plus three empty lists, and it is published again as each other list
                // arrives.
                value = Quadruple(animals.value ?: emptyList(), units.value ?: emptyList(),
                    articles.value ?: emptyList(), locations.value ?: emptyList())
            }
            // The sources are only observed while favorites has an active observer.
            addSource(animals, update)
            addSource(units, update)
            addSource(articles, update)
            addSource(locations, update)
        }
}
