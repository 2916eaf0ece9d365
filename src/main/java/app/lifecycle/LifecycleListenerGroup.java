/*
 * Sends each start, stop and destroy event to every target in a weakly held set. Each loop runs
 * over a snapshot, so a target may join or leave the set during its own callback.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class LifecycleListenerGroup implements LifecycleListener {
    /**
     * WeakHashMap-backed set: a target drops out once nothing else references it, so registering
     * here does not keep it alive.
     */
    public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());
    @SuppressWarnings("unchecked")
    @Override public void onStart() {
        for (Target listener : Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    @SuppressWarnings("unchecked")
    @Override public void onStop() {
        for (Target listener : Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }

    @SuppressWarnings("unchecked")
    @Override public void onDestroy() {
        for (Target listener : Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }
}
