// Stand-in for the Once library's Once (com.jonathanfinerty.once is not served here): tags marked done
// are kept in one SharedPreferences file, with the four calls the app makes.
package com.jonathanfinerty.once;

import android.content.Context;
import android.content.SharedPreferences;

public final class Once {
    private static SharedPreferences doneTags;

    public static void initialise(Context context) {
        doneTags = context.getApplicationContext().getSharedPreferences("once_done_tags", Context.MODE_PRIVATE);
    }

    public static boolean beenDone(String tag) {
        return doneTags.getBoolean(tag, false);
    }

    /**
     * Keeps one flag, while the real Once records each time the tag is marked.
     */
    public static void markDone(String tag) {
        doneTags.edit().putBoolean(tag, true).apply();
    }

    public static void clearDone(String tag) {
        doneTags.edit().remove(tag).apply();
    }
}
