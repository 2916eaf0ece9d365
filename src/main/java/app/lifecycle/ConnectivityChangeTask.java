/*
 * Runnable that stores a connectivity state on the monitor owning the given callback, and tells
 * that monitor's listener only when the state differs from the one last stored.
 */
package app.lifecycle;

import java.util.Objects;

import com.bumptech.glide.util.Util;

public final class ConnectivityChangeTask implements Runnable {

    public final ConnectivityReceiver.ConnectivityMonitor.ConnectivityCallback connectivityCallback;
    public final boolean isConnected;

    public ConnectivityChangeTask(ConnectivityReceiver.ConnectivityMonitor.ConnectivityCallback callback, boolean isConnected) {
        this.connectivityCallback = callback;
        this.isConnected = isConnected;
    }

    @Override public void run() {
        Objects.requireNonNull(connectivityCallback);
        // The assertion throws unless this runs on the main thread, so the monitor's state is only
        // read and written there.
        Util.assertMainThread();
        // the monitor that owns this callback
        ConnectivityReceiver.ConnectivityMonitor monitor = connectivityCallback.monitor;
        boolean wasConnected = monitor.isConnected;
        monitor.isConnected = isConnected;
        // The old value is read before the new one is stored, so a repeated report of the same
        // state changes nothing visible and fires no callback.
        if (wasConnected != isConnected) {
            monitor.listener.onConnectivityChanged(isConnected);
        }
    }
}
