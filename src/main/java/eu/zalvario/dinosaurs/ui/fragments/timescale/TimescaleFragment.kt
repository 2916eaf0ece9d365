/*
 * Shows the geologic time scale as a collapsible tree, with an explanation card and a clock image.
 * Once the view exists, the fragment observes a TimescaleViewModel. Each root unit it delivers
 * becomes a TreeNode hierarchy, built by recursive addUnitNodes with children sorted by start age
 * and each row bound by a TreeUnitBinder, and is shown in an AndroidTreeView. The toolbar's
 * expand/collapse action toggles allExpanded and walks that same node tree, so it does nothing
 * until the first root unit has arrived.
 */
package eu.zalvario.dinosaurs.ui.fragments.timescale

import com.bumptech.glide.Glide
import aa.hide
import app.quiz.TestEnvironment
import prefs.DismissedPrefs
import formatting.DateFormatter
import com.unnamed.b.atv.model.TreeNode
import app.timescale.TreeUnitBinder
import com.unnamed.b.atv.view.AndroidTreeView
import app.timescale2.TimescaleCallbacks
import app.ui.details.BaseMenuFragment
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import eu.zalvario.dinosaurs.databinding.FragmentTimescaleBinding
import te.CollapseListener
import te.ExpandListener
import te.TimescaleViewModel
import ixlerix.GeochronologicalUnit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import java.util.Locale

internal class TimescaleFragment : BaseMenuFragment() {
    private var _binding: FragmentTimescaleBinding? = null
    /**
     * Throws if read while _binding is null, which is the case before onCreateView inflates the
     * layout.
     */
    val binding get() = _binding!!
    val lazyDependency = inject<TestEnvironment>()
    /**
     * Null until the first toggle, and null counts as collapsed, so the first tap always expands.
     */
    private var allExpanded: Boolean? = null

    /**
     * Both are set only when the view model first delivers a root unit; the options handler reads
     * them once that data has arrived.
     */
    private lateinit var androidTreeView: AndroidTreeView
    lateinit var parentNode: TreeNode

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setupToolbar()
        _binding = FragmentTimescaleBinding.inflate(
            inflater, container, false
        )
        val root: View = binding.root
        // The cast throws unless the fragment is hosted by MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.showPlayButton()


        setupNavigation()
        val titleToSet = R.string.nav_timeline
        setTitleFromResource(titleToSet)

        return root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_expand_collapse) {
            // Until the tree has arrived there is nothing to expand or collapse.
            if (!::androidTreeView.isInitialized) return true
            // Collapsing runs in two passes: collapseAll on the tree view, then collapseSubtree so
            // that every row's binder is told as well.
            if (allExpanded == true) {
                allExpanded = false
                androidTreeView.collapseAll()
                collapseSubtree(parentNode)
                item.title = getString(R.string.action_expand_all)
                item.icon = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_expand_all
                )
            } else {
                allExpanded = true
                androidTreeView.expandAll()
                expandSubtree(parentNode)
                item.title = getString(R.string.action_collapse_all)
                item.icon = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_collapse_all
                )
            }

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(TimescaleViewModel::class.java).liveData.observe(
            viewLifecycleOwner
        ) { rootUnit ->
            parentNode = TreeNode(null)
            addUnitNodes(rootUnit, parentNode)
            androidTreeView = AndroidTreeView(requireContext(), parentNode)
            binding.treeContainer.addView(androidTreeView.view)
            // The first-run tour points at the rows just built
            TimescaleCallbacks(this, 0).onChanged(rootUnit)
        }
        val expandingButton = binding.timescaleExplanationNoticeCard.expandButton
        val text = binding.timescaleExplanationNoticeCard.supportingText
        // When the flag is set, the text starts visible with an expand-less icon; otherwise it
        // starts hidden with an expand-more icon, and each state gets its matching listener.
        if (DismissedPrefs.isDismissed("WELCOME_NOTICE_COLLAPSED_ONCE")) {
            text?.visibility = View.VISIBLE
            expandingButton?.setImageResource(R.drawable.ic_expand_less)
            expandingButton?.setOnClickListener(ExpandListener(text, expandingButton))
        } else {
            text?.hide()
            expandingButton?.setImageResource(R.drawable.ic_expand_more)
            expandingButton?.setOnClickListener(CollapseListener(text, expandingButton))
        }

        // Loads a remote geologic clock image into the header with Glide's animation turned off.
        Glide.with(requireContext())
            .load("https://upload.wikimedia.org/wikipedia/commons/thumb/7/77/Geologic_Clock_with_events_and_periods.svg/801px-Geologic_Clock_with_events_and_periods.svg.png")
            .dontAnimate().into(binding.timescaleImage)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.options_timescale_expand_collapse, menu)
        // The base class adds Settings.
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun addUnitNodes(parentUnit: GeochronologicalUnit, parentNode: TreeNode) {
        // Units leading to the present start expanded, the innermost one excepted
        parentNode.setExpanded((HIGHLIGHTED_UNIT_NAMES - "Meghalayan").contains(parentUnit.name))
        // Each child's subtree is built by the recursive call before the child is attached. A null
        // level on any child throws from the non-null assertion.
        parentUnit.children.sortedWith(AgeComparator()).forEach { unit ->
            var node = TreeNode(
                TreeUnitBinder.UnitItem(
                    unit.id,
                    unit.level!!,
                    unit.comment,
                    unit.name,
                    DateFormatter.format(
                        unit.startAge, Locale.ENGLISH
                    )
                )
            )
            node.setViewHolder(TreeUnitBinder(requireContext(), binding.treeContainer))
            addUnitNodes(unit, node)
            parentNode.addChildren(node)
        }
    }

    /**
     * Only children are cast, so the label-less root is never cast. Every node below it got a
     * TreeUnitBinder in addUnitNodes.
     */
    private fun collapseSubtree(node: TreeNode) {
        node.children.forEach {
            (it.viewHolder as TreeUnitBinder).collapse(it)
            collapseSubtree(it)
        }
    }

    /**
     * Mirrors collapseSubtree: each node below the given one is expanded through its binder, depth
     * first.
     */
    private fun expandSubtree(node: TreeNode) {
        node.children.forEach {
            (it.viewHolder as TreeUnitBinder).expand(it)
            expandSubtree(it)
        }
    }

    private class AgeComparator : Comparator<GeochronologicalUnit> {
        override fun compare(a: GeochronologicalUnit, b: GeochronologicalUnit): Int {
            // compareValues orders ascending and puts a null startAge first; for example, start
            // ages 2.58 and 66.0 sort as 2.58 then 66.0.
            return compareValues(a.startAge, b.startAge)
        }
    }

    companion object {
        /**
         * Exposed as a static field to Java callers. addUnitNodes opens nodes for the first four
         * names only, so Phanerozoic, Cenozoic, Quaternary and Holocene nodes start expanded,
         * while Meghalayan and all other nodes start collapsed.
         */
        @JvmField
        val HIGHLIGHTED_UNIT_NAMES = listOf(
            "Phanerozoic", "Cenozoic", "Quaternary", "Holocene", "Meghalayan"
        )
    }
}
