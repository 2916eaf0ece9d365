/*
 * Serves as both a Bundleable.Creator and an ExtractorsFactory, with kind choosing what fromBundle
 * builds: 0 restores a HeartRating, and any other value restores an AdGroup from the bundle's
 * keyed fields. As a factory, every instance returns one new AdtsExtractor whatever its kind or
 * the arguments.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import ads.AdPlaybackState.AdGroup;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class BundleCreator implements Bundleable.Creator, ExtractorsFactory {
    public static final BundleCreator TOGGLE_STATE_CREATOR = new BundleCreator(0);
    public static final BundleCreator AD_GROUP_CREATOR = new BundleCreator(1);
    public static final BundleCreator EXTRACTORS_FACTORY = new BundleCreator(2);
    /**
     * Selects fromBundle's branch: 0 builds a HeartRating and every other value builds an AdGroup;
     * createExtractors ignores it.
     */
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                HeartRating copy;
                // The value under key 0 must be 0, and a missing key reads as -1, so a bundle
                // without it fails checkArgument with IllegalArgumentException.
                int i = bundle.getInt(Util.intToStringMaxRadix(0), -1);
                Assertions.checkArgument(i == 0);
                boolean hasValue = bundle.getBoolean(Util.intToStringMaxRadix(1), false);
                // Key 1 says whether a rating is present; when it is false, the no-argument
                // HeartRating is built and key 2 is never read.
                if (hasValue) {
                    HeartRating bundledState = new HeartRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false));
                    copy = bundledState;
                } else {
                    HeartRating other = new HeartRating();
                    copy = other;
                }
                return copy;
            default:
                AdGroup adGroup;
                int[] states;
                Uri[] uris;
                // Absent longs and booleans read as 0 and false, and an absent count reads as -1.
                long time = bundle.getLong(AdGroup.keyOf(0));
                int count = bundle.getInt(AdGroup.keyOf(1), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdGroup.keyOf(2));
                int[] intArray = bundle.getIntArray(AdGroup.keyOf(3));
                long[] longArray = bundle.getLongArray(AdGroup.keyOf(4));
                long offset = bundle.getLong(AdGroup.keyOf(5));
                boolean flag = bundle.getBoolean(AdGroup.keyOf(6));
                // Missing arrays become empty ones so AdGroup never receives null.
                if (intArray == null) {
                    states = new int[0];
                } else {
                    states = intArray;
                }
                if (parcelableArrayList == null) {
                    uris = new Uri[0];
                } else {
                    // The stored list must contain only Uris, or toArray throws
                    // ArrayStoreException.
                    uris = (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                }
                if (longArray == null) {
                    longArray = new long[0];
                }
                adGroup = new AdGroup(time, count, states, uris, longArray, offset, flag);
                return adGroup;
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
