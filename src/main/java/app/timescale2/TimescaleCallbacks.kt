/*
 * Provides four callback roles in one class, chosen by the type of source and, for event dispatch,
 * by kind. Dispatch sends player events, apply merges three repository searches of a
 * HomeViewModel, onChanged runs a one-time feature tour on a TimescaleFragment, and handle
 * forwards deferred values to a provider. Each role casts source, so an instance works only in the
 * role that matches its source.
 */
package app.timescale2

import androidx.arch.core.util.Function as Transformer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import combine.AnimalResultsObserver
import combine.SecondaryResultsObserver
import combine.TertiaryResultsObserver
import deferred.DeferredHandler
import deferred.DeferredValue
import deferred.EmptyDelegate
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import app.timescale.TreeUnitBinder
import eu.zalvario.dinosaurs.ui.fragments.timescale.TimescaleFragment
import listeners.ListenerGroup
import ixlerix.GeochronologicalUnit
import onceflags.OnceFlags
import player.PlaybackSnapshot
import player.PlayerEvents
import playerevents.PlayerEventListener
import provider.DeferredProvider
import kotlin.jvm.internal.Ref.ObjectRef as ObjectReference
import viewmodels.HomeViewModel
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import java.util.Collections
import java.util.Locale

class TimescaleCallbacks(val source: Any, val kind: Int) : Transformer<String, LiveData<Any>>, ListenerGroup.Event, DeferredHandler,
  Observer<Any?> {

  override fun dispatch(listener: Any?) {
    // Kind 1 expects a PlaybackSnapshot source and a PlayerEvents.Listener. Any other kind expects
    // a PlayerEventListener and ignores source.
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
    val b = viewModel.unitRepository.search(query)
    val c = viewModel.articleRepository.search(query)
    // Each observer gets its own reference first, then the other two and the mediator, so the
    // latest results of all three searches are shared between them.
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
    // The tree is built by TimescaleFragment from the root unit (t); this role shows the tour over
    // its rows.
    val timescaleFragment = source as TimescaleFragment
    // The tour runs only while the flag is unset and never in a test environment. It reads the
    // first child row of parentNode, so the tree must already hold at least one child.
    if (OnceFlags.isFirstTime("FEATURE_DISCOVERY_TIMESCALE_ONCE") && !timescaleFragment.lazyDependency.value.isTestEnvironment) {
      val sequence = TapTargetSequence(timescaleFragment.requireActivity())
      sequence.targets(
          TapTarget.forView(timescaleFragment.binding.titleBar.title, timescaleFragment.getString(R.string.feature_discovery_timescale_start_title), timescaleFragment.getString(R.string.feature_discovery_timescale_start_description)),
          TapTarget.forView((timescaleFragment.parentNode.children[0].viewHolder as TreeUnitBinder).chevronIcon, timescaleFragment.getString(R.string.feature_discovery_timescale_chevron)),
          TapTarget.forView((timescaleFragment.parentNode.children[0].viewHolder as TreeUnitBinder).nameView, timescaleFragment.getString(R.string.feature_discovery_timescale_details)),
          TapTarget.forToolbarNavigationIcon((timescaleFragment.requireActivity() as MainActivity).toolbar, timescaleFragment.getString(R.string.feature_discovery_timescale_expand_all))
      )
      sequence.continueOnCancel(true)
      sequence.start()
      // Marked after start, so later changes do not show the tour again.
      OnceFlags.markDone("FEATURE_DISCOVERY_TIMESCALE_ONCE")
    }
  }

  override fun handle(value: DeferredValue) {
    val bus = source as DeferredProvider
    // While the delegate is an EmptyDelegate, each value is also queued in pending. Locking on the
    // provider keeps the check, the queueing and the delegate call together.
    synchronized(bus) { if (bus.delegate is EmptyDelegate) bus.pending.add(value)
                        bus.delegate.handle(value) }
  }
}
