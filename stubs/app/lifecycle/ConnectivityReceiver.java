// Stands in for Glide's package-private com.bumptech.glide.manager.SingletonConnectivityReceiver:
// ConnectivityMonitor is its FrameworkConnectivityMonitorPostApi24 (connection state and listener),
// ConnectivityCallback is that monitor's network callback, which ConnectivityChangeTask runs for.
package app.lifecycle;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

public final class ConnectivityReceiver {
    public static final class ConnectivityMonitor {
        public boolean isConnected;
        public final ConnectivityListener listener;

        public ConnectivityMonitor(ConnectivityListener listener) {
            this.listener = listener;
        }

        public static final class ConnectivityCallback {
            public final ConnectivityMonitor monitor;

            public ConnectivityCallback(ConnectivityMonitor monitor) {
                this.monitor = monitor;
            }
        }
    }
}
