/*
 * Builds the home screen: onCreateView inflates the binding and gives the favorites and search
 * RecyclerViews their own UnitListAdapter, and onViewCreated loads the header and footer images
 * and subscribes observers to the view model's favorites and search results. Those observers
 * receive this fragment itself, whose public binding and adapters are set in onCreateView before
 * they subscribe. Each onResume records startup, may show a one-time toolbar tour, and wires the
 * three notice cards. Text typed in the options-menu SearchView is written to the view model's
 * searchQuery, and results return through SearchResultsObserver.
 */
package eu.zalvario.dinosaurs.ui.fragments.home

import app.timescale.UnitListAdapter
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.details.BaseMenuFragment
import com.bumptech.glide.Glide
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import eu.zalvario.dinosaurs.databinding.FragmentHomeBinding
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import app.ui.handlers.ClickHandler
import app.ui.actions.HomeFragmentObserver
import org.koin.android.ext.android.getKoin
import prefs.DismissedPrefs
import search.SearchResultsObserver
import app.quiz.SettingsStore
import services.StartupTracker
import app.quiz.TestEnvironment
import viewmodels.HomeViewModel

/**
 * The home {@link Fragment}, showing the notice cards, the favorites list and the search results.
 */
class HomeFragment : BaseMenuFragment() {

    private lateinit var viewModel: HomeViewModel
    var binding: FragmentHomeBinding? = null

    /**
     * Each Koin lookup is deferred until the first .value read; in onResume the test-environment
     * lookup only happens when the tour flag still says to show.
     */
    private val testEnvironment = lazy { getKoin().get<TestEnvironment>(TestEnvironment::class, null, null) }
    private val startupTracker = lazy { getKoin().get<StartupTracker>(StartupTracker::class, null, null) }
    val settingsStore = lazy { getKoin().get<SettingsStore>(SettingsStore::class, null, null) }

    lateinit var favoritesListAdapter: UnitListAdapter
    lateinit var searchListAdapter: UnitListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        enableOptionsMenu()
        // Inside apply, the RecyclerView names resolve against the new binding, and both adapters
        // are assigned before the binding is published.
        binding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            // Set up main toolbar
            val mainActivity = activity as MainActivity
            mainActivity.showPlayButton()
            setupToolbar()
            setTitleFromResource(R.string.nav_home)

            val ctx = requireContext()

            // Set up the favorites list
            favoritesListAdapter = UnitListAdapter(ctx, R.layout.item_avatar_square)
            homeFavoritesRecyclerView.adapter = favoritesListAdapter
            homeFavoritesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // Set up the search list
            searchListAdapter = UnitListAdapter(ctx, R.layout.item_avatar_square_small)
            homeSearchResultsRecyclerView.adapter = searchListAdapter
            homeSearchResultsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // Non-null here because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same HomeViewModel instance is returned for as long as
        // the fragment lives.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // Glide ties the request to this fragment's lifecycle; if the download fails, the bundled
        // drawable is shown, and centerCrop fills the view.
        Glide
            .with(this)
            .load("https://i.ibb.co/5x2zq4w/tyrannosaur-1280.jpg")
            .centerCrop().error(R.drawable.ic_t_rex).into(binding!!.homeHeaderImage)

        Glide
            .with(this)
            .load("https://i.ibb.co/ypZ30pR/landscape.jpg")
            .centerCrop().error(R.drawable.ic_brontosaurus).into(binding!!.homeFooterImage)

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so the observers do
        // not touch a stale binding.
        viewModel.favorites.observe(viewLifecycleOwner, HomeFragmentObserver(this))
        viewModel.searchResults.observe(viewLifecycleOwner, SearchResultsObserver(this))
    }

    override fun onResume() {
        super.onResume()

        (startupTracker.value).track()

        // The condition is evaluated left to right, so the test-environment check runs only while
        // the pref still allows the tour; it is skipped entirely under tests.
        if (DismissedPrefs.shouldShow("FEATURE_DISCOVERY_HOME_ONCE") && !(testEnvironment.value).isTestEnvironment()) {
            val hostContextMainActivity = requireActivity()
            val targetView = (requireActivity() as MainActivity).toolbar
            val t_title = getString(R.string.feature_discovery_home_navigation_title)
            val t_description = getString(R.string.feature_discovery_home_navigation_description)

            val featureDemoAppMaterial = TapTarget.forToolbarNavigationIcon(targetView, t_title, t_description)

            TapTargetView.showFor(
                hostContextMainActivity,
                featureDemoAppMaterial,
                null
            )

            // The flag is marked right after showFor returns, without waiting for the user to tap
            // or dismiss the target, so the tour appears at most once even if it is interrupted.
            DismissedPrefs.markShown("FEATURE_DISCOVERY_HOME_ONCE")
        }

        with(binding!!) {
            setupOptionalButton(
                    homeWelcomeNoticeCard,
                    homeWelcomeNoticeCard.actionButton1,
                    "WELCOME_NOTICE_DISMISSED_ONCE"
            )
            setupOptionalButton(
                    homeDevelopmentNoticeCard,
                    homeDevelopmentNoticeCard.actionButton1,
                    "DEVELOPMENT_NOTICE_DISMISSED_ONCE"
            )
            // For this card actionButton2 is tied to the dismissal key, while actionButton1 gets
            // its own ClickHandler below.
            setupOptionalButton(
                homeCategoriesNoticeCard,
                homeCategoriesNoticeCard.actionButton2,
                "CATEGORIES_NOTICE_DISMISSED_ONCE"
            )
            homeCategoriesNoticeCard.actionButton1?.setOnClickListener(ClickHandler(this@HomeFragment, 1))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_with_search, menu)
        val searchItem : MenuItem = menu.findItem(R.id.action_search)
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = searchItem.actionView as SearchView?
        searchView?.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
        searchView?.queryHint = getString(R.string.search_hint)
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting stores the final query, iconifies the view if it is expanded, and
            // collapses the menu item; returning false also lets SearchView perform its default
            // submit action with the searchable info set above.
            override fun onQueryTextSubmit(search: String): Boolean {
                viewModel.searchQuery.setValue(search)
                searchView.apply {
                    if (!isIconified) {
                        isIconified = true
                    }
                }
                searchItem.collapseActionView()
                return false
            }
            // Every keystroke updates searchQuery, including empty text after clearing; returning
            // false lets SearchView handle suggestions as usual.
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchQuery.setValue(newText)
                return false
            }
        })
        // Returning false keeps SearchView's default close behaviour of clearing the text and
        // iconifying.
        searchView?.setOnCloseListener(SearchView.OnCloseListener { false })
        super.onCreateOptionsMenu(menu, inflater)
    }
}
