/*
 * Converts a colour resource to the hue that a map marker takes.
 */
package utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Colour helper of the map screen.
 */
public final class MapColors {
    private MapColors() {
    }

    /** The hue (0 to 360) of a colour resource, as map markers take it. */
    public static float getHue(Context context, int colorResId) {
        float[] hsv = new float[3];
        Color.colorToHSV(ContextCompat.getColor(context, colorResId), hsv);
        // Alpha, saturation and value are dropped: pure red gives 0, pure blue 240, and the hue
        // stays below 360.
        return hsv[0];
    }
}
