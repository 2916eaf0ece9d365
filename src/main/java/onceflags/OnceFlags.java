/*
 * A tag counts as first time until markDone records it; marking a tag here also hides what
 * DismissedPrefs guards with the same tag.
 */
package onceflags;

import com.jonathanfinerty.once.Once;

/**
 * First-run flags over the same once-flags as prefs.DismissedPrefs.
 */
public final class OnceFlags {
    public static boolean isFirstTime(String tag) {
        return !Once.beenDone(tag);
    }

    public static void markDone(String tag) {
        Once.markDone(tag);
    }
}
