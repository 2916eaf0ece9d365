// Stands in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics, not served).
package ra;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
