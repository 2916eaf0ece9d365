/*
 * Serves two roles by casting its two stored objects: as a ListenerSet event it reports a loading
 * change, and as a candidate factory it turns one track group into video candidates. create first
 * searches the group for the smallest pixel count among formats that still cover the viewport to
 * within 98%. It then builds one candidate per track in track order and flags each track whose
 * size stays within that limit. The candidates are gathered in a growing array and returned as a
 * list.
 */
package app.ui.actions;

import android.graphics.Point;

import collect.ArrayBackedList;
import collect.CollectionBase;
import collect.CollectionChecks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.Ordering;

import selection.TrackChooser;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import java.util.List;

public final class TrackSelectionFactory implements ListenerSet.Event, TrackChooser.Candidate.Factory {

    /**
     * For invoke these are an event time and a Boolean; for create they are selector parameters
     * and an int array indexed by group.
     */
    public final Object selection;
    public final Object sizes;

    public TrackSelectionFactory(Object selection, Object sizes) {
        this.selection = selection;
        this.sizes = sizes;
    }

    @Override
    public final void invoke(Object listener) {
        // Both loading callbacks get the same event time and flag, so listeners that implement
        // either one are notified.
        AnalyticsListener target = (AnalyticsListener) listener;
        target.onLoadingChanged((AnalyticsListener.EventTime) selection, (Boolean) sizes);
        target.onIsLoadingChanged((AnalyticsListener.EventTime) selection, (Boolean) sizes);
    }

    @Override
    public final List create(int groupIndex, TrackGroup trackGroups, int[] supports) {
        DefaultTrackSelector.Parameters stateHolder = (DefaultTrackSelector.Parameters) this.selection;
        int[] sizes = (int[]) this.sizes;
        Ordering<Integer> ordering = TrackChooser.INTEGER_ORDERING;
        // This group's entry in the array is handed to every candidate built below.
        int size = sizes[groupIndex];
        int viewportWidth = stateHolder.viewportWidth;
        int viewportHeight = stateHolder.viewportHeight;
        boolean orientationMayChange = stateHolder.viewportOrientationMayChange;
        int maxPixels;
        // If either viewport side is unbounded, no limit is searched for and every track later
        // counts as within the viewport.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < trackGroups.length; index++) {
                Format format = trackGroups.getFormat(index);
                int width = format.width;
                // Formats with no positive width and height take no part in the search.
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int maxHeight;
                        int maxWidth;
                        // Swap the viewport sides when the format and the viewport differ in orientation
                        if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                            maxHeight = viewportWidth;
                            maxWidth = viewportHeight;
                        } else {
                            maxWidth = viewportWidth;
                            maxHeight = viewportHeight;
                        }
                        // Cross products compare aspect ratios without division; for example, a
                        // 1920x1080 format in a 1280x720 viewport gives 1382400 on both sides.
                        int scaledWidth = width * maxHeight;
                        int scaledHeight = height * maxWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int sdk = Util.SDK_INT;
                            // (a + width - 1) / width rounds up, so in that example the fitted
                            // size is 1280x720; a 640x480 format instead takes the other branch
                            // and gives (460800 + 479) / 480 = 960, or 960x720.
                            int fittedHeight = (scaledHeight + width - 1) / width;
                            point = new Point(maxWidth, fittedHeight);
                        } else {
                            int sdk = Util.SDK_INT;
                            int fittedWidth = (scaledWidth + height - 1) / height;
                            point = new Point(fittedWidth, maxHeight);
                        }
                        int formatWidth = format.width;
                        int formatHeight = format.height;
                        int pixels = formatWidth * formatHeight;
                        // A 2% shortfall is tolerated: for 1280x720 the format needs at least
                        // 1254x705, and the smallest qualifying pixel count becomes the limit; if
                        // none qualifies the limit stays Integer.MAX_VALUE.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        ArrayBackedList.Sentinel sentinel = ArrayBackedList.SENTINEL;
        // Storage starts at four slots and grows as candidates are appended.
        CollectionChecks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        while (index < trackGroups.length) {
            Format format = trackGroups.getFormat(index);
            int width = format.width;
            int height;
            int pixelCount;
            // A width or height of -1 means an unknown size; such a track gets -1 pixels and
            // counts as within the viewport only when no limit was set.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int support = supports[index];
            TrackChooser.VideoCandidate candidate = new TrackChooser.VideoCandidate(groupIndex, trackGroups, index, stateHolder, support, size, withinViewport);
            int newCount = count + 1;
            // When the array is full it is copied into a larger one sized by expandedCapacity, so
            // each track keeps its index order.
            if (items.length < newCount) {
                items = Arrays.copyOf(items, CollectionBase.Builder.expandedCapacity(items.length, newCount));
            }
            items[count] = candidate;
            index++;
            count = newCount;
        }
        // Only the first count slots form the list, so a group with no tracks yields an empty
        // list.
        return ArrayBackedList.ofArray(items, count);
    }

}
