package app.timescale2

import androidx.arch.core.util.Function as Transformer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.i0_2
import combine.AnimalResultsObserver
import combine.SecondaryResultsObserver
import combine.TertiaryResultsObserver
import deferred.DeferredHandler
import deferred.DeferredValue
import deferred.EmptyDelegate
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import eu.zalvario.dinosaurs.ui.adapter.GeochronologicalUnitHolder
import eu.zalvario.dinosaurs.ui.fragments.timescale.TimescaleFragment
import formatting.DateFormatter
import listeners.ListenerGroup
import ixlerix.GeochronologicalUnit
import onceflags.OnceFlags
import player.PlaybackSnapshot
import player.PlayerEvents
import playerevents.PlayerEventListener
import provider.DeferredProvider
import kotlin.jvm.internal.Ref.ObjectRef as ObjectReference
import viewmodels.HomeViewModel
import showcase.ShowcaseSequence
import showcase.ShowcaseTarget
import showcase.ToolbarShowcaseTarget
import showcase.ViewShowcaseTarget
import tree.ViewTreeNode
import treeview.TreeViewController
import java.util.Collections
import java.util.Locale

/**
 * One class serves several callback roles. Only dispatch reads kind; each other method casts
 * source to the type it needs and fails on any other.
 */
class TimescaleCallbacks(val source: Any, val kind: Int) : Transformer<String, LiveData<Any>>, ListenerGroup.Event, DeferredHandler,
  Observer<Any?> {

  override fun dispatch(listener: Any?) {
    // Kind 1 passes the snapshot's state to the listener. Every other kind calls onPlayerEvent
    // with no data.
    when(kind) {
      1 -> {
        val snapshot = source as PlaybackSnapshot
        val eventListener = listener as PlayerEvents.Listener
        eventListener.onStateChanged(snapshot.state)
      }
      else -> {
        val eventListener = listener as PlayerEventListener
        eventListener.onPlayerEvent()
      }
    }
  }

  override fun apply(input: String): LiveData<Any> {
    val viewModel = source as HomeViewModel
    var query = input as String
    // A blank query is replaced by one that matches nothing
    if (query.isBlank()) query = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa"
    val a = viewModel.animalRepository.search(query)
    val b = viewModel.secondaryRepository.search(query)
    val c = viewModel.tertiaryRepository.search(query)
    // Merges the three searches into one result. Each observer gets its own holder first, then the
    // other two and the result, so it can combine the latest value of all three.
    val result = MediatorLiveData<Any>()
    val latestA = ObjectReference<Any>()
    val latestB = ObjectReference<Any>()
    val latestC = ObjectReference<Any>()
    result.addSource(a, AnimalResultsObserver(latestA, latestB, latestC, result))
    result.addSource(b, SecondaryResultsObserver(latestB, latestA, latestC, result))
    result.addSource(c, TertiaryResultsObserver(latestC, latestA, latestB, result))
    return result
  }

  override fun onChanged(t: Any?) {
    val timescaleFragment = source as TimescaleFragment
    val time = t as List<GeochronologicalUnit>
    // The unit with this code is the tree root, and [0] throws if the list lacks it. Its children
    // are built from the whole list before any nodes are added.
    val sea = time.filter { it.code == "Q43521" }[0].also { it.buildChildren(time) }
    val treeNodeInMemory = ViewTreeNode(null)
    timescaleFragment.androidTreeView = TreeViewController(timescaleFragment.activity, treeNodeInMemory)
    // A root with a null level throws here.
    timescaleFragment.parentNode = ViewTreeNode(GeochronologicalUnitHolder.Item(sea.id, sea.level!!, sea.comment, sea.name, DateFormatter.format(sea.startAge, Locale.ENGLISH)))
            .apply { setRenderer(GeochronologicalUnitHolder(timescaleFragment.requireContext(), timescaleFragment.binding.treeContainer)) }
    timescaleFragment.addUnitNodes(sea, timescaleFragment.parentNode)
    timescaleFragment.parentNode.expanded = true
    // Only the root's first two children are attached to the shown tree, so addUnitNodes must have
    // given it at least two.
    treeNodeInMemory.addChildren(timescaleFragment.parentNode.children[0] as ViewTreeNode, timescaleFragment.parentNode.children[1] as ViewTreeNode)
    timescaleFragment.binding.treeContainer.addView(timescaleFragment.androidTreeView.view)
    // The guide runs once per install and never in tests. The flag is set right after the start,
    // so a cancelled guide is not shown again.
    if (OnceFlags.isFirstTime("FEATURE_DISCOVERY_TIMESCALE_ONCE") && !timescaleFragment.lazyDependency.value.isTestEnvironment) {
      val sequence = ShowcaseSequence(timescaleFragment.requireActivity())
      Collections.addAll(
        sequence.targets, *arrayOf<ShowcaseTarget>(
          ViewShowcaseTarget(timescaleFragment.binding.titleBar.title, timescaleFragment.getString(R.string.feature_discovery_timescale_start_title), timescaleFragment.getString(R.string.feature_discovery_timescale_start_description)).also { i0_2.b(it) },
          ShowcaseTarget.create(((timescaleFragment.parentNode.children[0] as ViewTreeNode).renderer as GeochronologicalUnitHolder).chevronIcon, timescaleFragment.getString(R.string.feature_discovery_timescale_chevron)).also { i0_2.b(it) },
          ShowcaseTarget.create(((timescaleFragment.parentNode.children[0] as ViewTreeNode).renderer as GeochronologicalUnitHolder).itemNameView, timescaleFragment.getString(R.string.feature_discovery_timescale_details)).also { i0_2.b(it) },
          ToolbarShowcaseTarget((timescaleFragment.requireActivity() as MainActivity).toolbar, timescaleFragment.getString(R.string.feature_discovery_timescale_expand_all)).also { i0_2.b(it) }
        )
      )
      sequence.continueOnCancel = true
      // Starts only a non-empty sequence that is not already running.
      if (!sequence.targets.isEmpty() && !sequence.active) {
        sequence.active = true
        sequence.next()
      }
      OnceFlags.markDone("FEATURE_DISCOVERY_TIMESCALE_ONCE")
    }
  }

  override fun handle(value: DeferredValue) {
    val bus = source as DeferredProvider
    // The lock on bus keeps the empty-delegate check and the queueing together. Values queued
    // while the delegate is empty are still handed to it.
    synchronized(bus) { if (bus.delegate is EmptyDelegate) bus.pending.add(value)
                        bus.delegate.handle(value) }
  }
}
