/*
 * Returns the first size theme night modes, in the order no, yes, follow system.
 */
package u;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Arrays;

/**
 * The constants of the settings' theme option enum, which was compiled to plain ints (see
 * ve.ThemeOption); size is the number of constants asked for.
 */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] of(int size) {
        int[] values = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        // copyOf cuts a smaller size and pads a larger one with zeros: 2 gives {NO, YES}, 4 adds a
        // 0, and a negative size throws NegativeArraySizeException.
        return Arrays.copyOf(values, size);
    }
}
