/*
 * Shows one location's details. onCreateView inflates and binds the layout. onViewCreated then
 * gets the view model for the location id from the navigation arguments, observes its current
 * location and animals with observers given this fragment, and sets the description's expand
 * button listener. onViewCreated relies on onCreateView having set binding, since it dereferences
 * it with !!.
 */
package eu.zalvario.dinosaurs.ui.fragments.map.details

import app.timescale.UnitListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.details.DetailFragment
import app.ui.details.ViewModelFactory
import app.ui.details2.DetailsObserver
import app.ui.details2.ReadMoreClickListener
import app.ui2.ChildrenObserver
import eu.zalvario.dinosaurs.databinding.LocationDetailsBinding
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import app.ui.details2.LocationDetailsArgs
import kotlin.math.abs
import kotlin.math.floor

class LocationDetailsFragment : DetailFragment() {

    private val args by navArgs<LocationDetailsArgs>()
    private lateinit var viewModel: LocationDetailsViewModel
    @JvmField
    var binding: LocationDetailsBinding? = null
    lateinit var mapHelper: UnitListAdapter

    // Degrees, minutes and seconds of the absolute coordinate value
    fun latLongFormat(coordinate: Double): String {
        // The sign is dropped, so -33.625 and 33.625 give the same text, and every part is
        // floored, never rounded. For example, 33.625 gives minutesTotal 0.625×60 = 37.5, minutes
        // 37 and seconds 0.5×60 = 30, so the result is "33° 37' 30\"".
        val absValue = abs(coordinate)
        var wholePart = floor(absValue).toInt()

        val minutesTotal = (absValue - wholePart) * 60.0
        var minutes = floor(minutesTotal).toInt()

        val seconds = floor((minutesTotal - minutes) * 60.0)
            .toInt()

        return "$wholePart° $minutes' $seconds\""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView =
            inflater.inflate(R.layout.location_details, container, false) as CoordinatorLayout

        binding = LocationDetailsBinding.bind(rootView)
        (activity as MainActivity).showPlayButton()
        bindViews(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider returns the same view model for this fragment across recreation, so
        // the factory's location id is used only when the view model is first created.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this.requireActivity().application,
                args.locationId
            )
        ).get(LocationDetailsViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.currentLocation.observe(viewLifecycleOwner, ChildrenObserver(this, 1))

        viewModel.animals.observe(viewLifecycleOwner, DetailsObserver(this, 0))

        binding!!.cardDetailsDescription.descriptionExpandButton.setOnClickListener(
            ReadMoreClickListener(this, 0)
        )
    }
}
