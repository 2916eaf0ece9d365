/*
 * Sorts ExoPlayer formats by bitrate, highest first. For example, bitrates 500 and 800 give 800 -
 * 500 = 300, which places the 800 format first.
 */
package app.ads;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;

/** Orders formats by decreasing weight. */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Format a = (Format) o1;
        Format b = (Format) o2;
        return b.bitrate - a.bitrate;
    }
}
