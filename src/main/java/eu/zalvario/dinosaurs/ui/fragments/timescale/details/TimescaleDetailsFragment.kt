/*
 * Shows the detail screen for one geochronological unit, whose id arrives as a navigation
 * argument. onCreateView inflates the binding and must run before onViewCreated, which
 * dereferences it with !!. onViewCreated builds a view model keyed by that id and registers one
 * observer each for the current, previous, next, parent, children and animals data, passing this
 * fragment to each. It also wires the read-more button and the hint icons. bindItem fills one row
 * view from a unit, or passes the null case on when there is no unit.
 */
package eu.zalvario.dinosaurs.ui.fragments.timescale.details

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.n_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import app.timescale.AnimalAdapter2
import app.timescale.SimpleUnitAdapter

import app.ui.details2.DetailsObserver
import app.ui.details2.ReadMoreClickListener
import app.ui.details2.ToggleClickListener

import d5.CallbackAdapter
import app.ui.UiCallback

import app.ui.details.DetailFragment
import app.ui.details.MultiActionClickListener
import app.ui.details.ViewModelFactory

import app.ui2.ChildrenObserver

import app.details.TimescaleDetailsListener

import observers.NextUnitObserver

import app.quiz.DeviceLocale

import formatting.DateFormatter

import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import eu.zalvario.dinosaurs.ui.fragments.timescale.TimescaleFragment

import ixlerix.GeochronologicalUnit

import java.util.Locale

import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding
import timescale.nav.TimescaleDetailsFragmentArgs

import org.koin.core.component.inject

class TimescaleDetailsFragment : DetailFragment() {

    /**
     * Koin resolves this only when its value is first read.
     */
    @JvmField
    val deviceLocale: Lazy<DeviceLocale> = inject()

    /**
     * Set by onCreateView; the observers and listeners read it.
     */
    @JvmField
    var binding: TimescaleDetailsBinding? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TimescaleDetailsViewModel

    lateinit var animalsAdapter: AnimalAdapter2

    lateinit var childrenAdapter: SimpleUnitAdapter

    /**
     * Read lazily from the fragment's arguments bundle on first access.
     */
    val args by navArgs<TimescaleDetailsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TimescaleDetailsBinding.inflate(inflater, container, false)
        val root = binding!!.root
        (activity as MainActivity).showPlayButton()
        bindViews(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // The provider is scoped to this fragment, so the factory and its id are used only when no
        // view model exists yet; a recreated view reuses the existing one.
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, args.geochronologicalUnitId)).get(TimescaleDetailsViewModel::class.java)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // callbacks never reach a binding from a destroyed view.
        viewModel.getCurrentGeochronologicalUnit().observe(viewLifecycleOwner, UiCallback(this, 3))
        viewModel.getPreviousGeochronologicalUnit().observe(viewLifecycleOwner, CallbackAdapter(this, 3))
        viewModel.getNextGeochronologicalUnit().observe(viewLifecycleOwner, NextUnitObserver(this))
        viewModel.getParent().observe(viewLifecycleOwner, TimescaleDetailsListener(this))
        viewModel.getChildren().observe(viewLifecycleOwner, ChildrenObserver(this, 2))
        viewModel.getAnimals().observe(viewLifecycleOwner, DetailsObserver(this, 1))

        binding.descriptionSection.expandButton.setOnClickListener(ReadMoreClickListener(this, 1))

        // Each navigation icon shows its hint when tapped
        setOf(
                binding.cardDetailsTimescalePosition.iconPreviousGeochronologicalUnit to R.string.hint_timescale_previous_geochronological_unit,
                binding.cardDetailsTimescalePosition.iconNextGeochronologicalUnit to R.string.hint_timescale_next_geochronological_unit,
                binding.cardDetailsTimescalePosition.iconParent to R.string.hint_timescale_parent,
                binding.cardDetailsTimescalePosition.iconChildren to R.string.hint_timescale_children,
        ).forEach { pair ->
            val hintView: View = pair.first
            // The string is resolved once here, so each listener keeps fixed hint text.
            val hintText = getString(pair.second)
            hintView.setOnClickListener(ToggleClickListener(this, hintText, 1))
        }
    }

    fun bindItem(geochronologicalUnit: GeochronologicalUnit?, container: LinearLayout, view: View) {
        n_2.f(container, geochronologicalUnit == null)

        if(geochronologicalUnit != null) {
            // The label's call gets true only when the unit's name is one of
            // TimescaleFragment.HIGHLIGHTED_UNIT_NAMES.
            n_2.n(view.findViewById<View>(R.id.today_label), geochronologicalUnit.name in TimescaleFragment.HIGHLIGHTED_UNIT_NAMES)
            // The !! throws NullPointerException if the row layout has no item_name view.
            view.findViewById<TextView>(R.id.item_name)!!.text = geochronologicalUnit.name
            // Always formats with Locale.ENGLISH, whatever the device locale.
            view.findViewById<TextView>(R.id.item_years)!!.text = DateFormatter.format(geochronologicalUnit.startAge, Locale.ENGLISH)

            // Background fades from the unit's colour into the screen background
            val default = ContextCompat.getColor(requireContext(), R.color.background_color)
            // A non-null comment is parsed as a hex colour without its leading #, so "FF8800"
            // becomes "#FF8800". Color.parseColor throws IllegalArgumentException on a malformed
            // value. A null comment gives both stops the background colour, so the row has a flat
            // fill.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    geochronologicalUnit.comment?.let { Color.parseColor("#$it") } ?: default, default)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 0f
            }
            view.background = gradientDrawable

            // The listener is built with this specific unit.
            view.setOnClickListener(MultiActionClickListener(this, geochronologicalUnit, 2))
        }
    }

    public companion object {
        const val ZERO: Int = 0
    }
}
