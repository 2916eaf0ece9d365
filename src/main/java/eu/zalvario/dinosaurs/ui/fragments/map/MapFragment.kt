package eu.zalvario.dinosaurs.ui.fragments.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.n_2
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animal.DiscoveryLocationWithAnimals
import app.ui.details.BaseMenuFragment
import eu.zalvario.dinosaurs.databinding.MapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import xd.Location
import app.details.MarkerClickListener
import app.details.MapViewModel
import app.ui.UiCallback
import d5.CallbackAdapter
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.quiz.ArticleService
import app.timescale.AnimalAdapter
import utils.MapColors
import java.util.UUID

class MapFragment : BaseMenuFragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener, KoinComponent {

    // Binding
    @JvmField
    var binding: MapBinding? = null

    // Obtain themeSettings instance lazily required for map style
    private val themeSettings by inject<ArticleService>()

    // Geographic map
    private var googleMap: GoogleMap? = null

    // Adapter containing all animals of a chosen location
    lateinit var adapter: AnimalAdapter

    // ViewModel containing logic for this fragment
    private lateinit var viewModel: MapViewModel
    /**
     * Starting camera target: latitude and longitude zero, where the equator meets the prime
     * meridian.
     */
    private val origin = LatLng(0.0, 0.0)
    /**
     * Every added marker is kept here so all can be recoloured and matched to a location by tag.
     */
    private val markers: MutableSet<Marker> = mutableSetOf()

    // Locations for the map
    @JvmField
    var locations: ArrayList<DiscoveryLocationWithAnimals> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupToolbar()

        /* Binding, setup */
        binding = MapBinding.bind(inflater.inflate(R.layout.map, container, false))
        (activity as MainActivity).showPlayButton() // Show play button
        setupNavigation() // Init drawer and bottom navigation
        setTitleFromResource(R.string.nav_map) // Set title

        // Make sure to hide details panel
        n_2.e(binding!!.locationPanel)

        // Obtain map
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(
            this
        )

        // Set-up recycler view
        adapter = AnimalAdapter(binding!!.root.context, null)
        binding!!.animalsRecyclerView.adapter = adapter
        binding!!.animalsRecyclerView.layoutManager =
            LinearLayoutManager(binding!!.root.context, RecyclerView.VERTICAL, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment.
        viewModel = ViewModelProvider(this)[MapViewModel::class.java]

        // Observe the discovery locations: those with animals get markers
        viewModel.timescales.observe(viewLifecycleOwner, UiCallback(this, 2))

        // Observe location, in case a new location is chosen
        viewModel.locationDetails.observe(viewLifecycleOwner, CallbackAdapter(this, 2))
    }

    /**
     * Lint warns when map listeners are set directly, since that replaces any listener set before.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        // Setup map
        googleMap = map

        // Style map, depending on theme mode
        when (themeSettings.isDarkTheme()) {
            // The style is picked once per map, from the theme in effect when the map becomes
            // ready.
            true -> googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_dark_theme
                )
            )
            else -> googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_light_theme
            )
            )
        }

        // Map listeners
        googleMap?.setOnInfoWindowClickListener(this)
        googleMap?.setOnMapClickListener(this)

        // Add content description
        googleMap?.setContentDescription(getString(R.string.content_description_map_of_geological_formations))
        // Move to origin
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(origin))

        // Add location markers
        addMarkers()
    }

    // Hide location panel when map is clicked
    override fun onMapClick(latLng: LatLng) {
        // Only a visible panel is hidden, so a map click while the panel is gone starts no
        // animation.
        binding!!.locationPanel.run { if (isVisible) hide(this) }
    }

    // Highlight the marker, show location panel and load the marker's location
    override fun onInfoWindowClick(marker: Marker) = with(binding!!.locationPanel) {
        // Reset colours for locations
        markers.forEach {
            // Set to default colour once
            it.setIcon(BitmapDescriptorFactory.defaultMarker(
                MapColors.getHue(
                    requireContext(),
                    R.color.primaryColor
                )
            ))
        }
        // Set marker colour to red
        marker.setIcon(BitmapDescriptorFactory.defaultMarker(
            MapColors.getHue(
                requireContext(),
                R.color.red
            )
        ))

        // Show location panel
        show(this)

        // Obtain location information
        viewModel.locationIdLiveData.value = marker.tag as UUID

        // Set click listener that opens the article related to the current location
        binding!!.toLocationDetailsButton.setOnClickListener(
            MarkerClickListener(
                this@MapFragment,
                marker
            )
        )
    }

    /**
     * Adds location markers for every given location with coordinates. We keep track of the
     * markers to reset their colours.
     */
    fun addMarkers() = locations.forEach { geographicLocationWithAnimals ->
        geographicLocationWithAnimals.location?.let { location ->
            if (location.lat == null || location.lng == null) return@let
            // addMarker is skipped while the map is null, so no marker is tracked until onMapReady
            // calls this again.
            googleMap?.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            location.lat!!,
                            location.lng!!
                        )
                    )
                    .title(location.name)
                    .zIndex(1.0f)
                    .icon(
                        BitmapDescriptorFactory.defaultMarker(
                            MapColors.getHue(
                                requireContext(),
                                R.color.primaryColor
                            )
                        )
                    )
            )?.apply {
                // The location id becomes the tag: onInfoWindowClick casts it to UUID and location
                // details match on it.
                tag = location.id
            }?.run {
                markers.add(this)
            }
        }
    }

    /** Shows a given view with animation */
    private fun show(view: View) {
        n_2.m(view)
        // Starts one view height below the resting place and slides up to it.
        val animate = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        // Both slides take 300 ms.
        animate.duration = 300L
        // Keeps the end position after the animation finishes.
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /** Hides a given view with animation */
    private fun hide(view: View) {
        // Moves from the resting place down by one view height.
        val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animate.duration = 300L
        animate.fillAfter = true
        view.startAnimation(animate)
        n_2.e(view)
    }

    companion object

}
