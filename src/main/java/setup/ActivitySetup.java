/*
 * Initialises the Once flag store with the activity as its context.
 */
package setup;

import android.app.Activity;

import com.jonathanfinerty.once.Once;

/**
 * Per-process set-up that the main activity runs before the once-flags are read.
 */
public final class ActivitySetup {
    public static void init(Activity activity) {
        // Must run before any beenDone, markDone or clearDone call in this process.
        Once.initialise(activity);
    }
}
