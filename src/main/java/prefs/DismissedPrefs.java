/*
 * Wraps the Once store for notice and tour flags: a tag shows until it is recorded done, and
 * showing or dismissing records it the same way.
 */
package prefs;

import com.jonathanfinerty.once.Once;

/**
 * Once-flags of the notice cards and first-run tours (the *_ONCE keys of SettingsStore.flagKeys).
 */
public final class DismissedPrefs {
    // A tour or notice shows until it has been marked shown or dismissed.
    public static boolean shouldShow(String tag) {
        return !Once.beenDone(tag);
    }

    public static void markShown(String tag) {
        Once.markDone(tag);
    }

    public static void markDismissed(String tag) {
        Once.markDone(tag);
    }

    public static boolean isDismissed(String tag) {
        // Always the negation of shouldShow for the same tag.
        return Once.beenDone(tag);
    }
}
