/*
 * Three observers share ObjectRef cells: each stores its value in its own cell and then rebuilds
 * the combined list from all three, so whichever search answers last publishes the full join.
 */
package combine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The three observers of the Home search (TimescaleCallbacks.apply). Each keeps the latest list of
 * its own search and publishes the three lists joined in the order animals, secondary, tertiary;
 * a search that has not answered yet counts as empty.
 */
class AnimalResultsObserver(val own: ObjectRef<Any>, val second: ObjectRef<Any>, val third: ObjectRef<Any>,
                            val result: MediatorLiveData<Any>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        own.element = value
        // Assigning result.value goes through MediatorLiveData.setValue, which must run on the
        // main thread.
        result.value = join(own, second, third)
    }
}

class SecondaryResultsObserver(val own: ObjectRef<Any>, val first: ObjectRef<Any>, val third: ObjectRef<Any>,
                               val result: MediatorLiveData<Any>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        own.element = value
        result.value = join(first, own, third)
    }
}

class TertiaryResultsObserver(val own: ObjectRef<Any>, val first: ObjectRef<Any>, val second: ObjectRef<Any>,
                              val result: MediatorLiveData<Any>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        own.element = value
        result.value = join(first, second, own)
    }
}

/**
 * A cell that holds null or was never set contributes nothing, and a non-list value makes the cast
 * throw ClassCastException. Example: [a], null and [b, c] join to [a, b, c].
 */
internal fun join(vararg lists: ObjectRef<Any>): List<Any?> = lists.flatMap { (it.element as List<*>?) ?: emptyList() }
