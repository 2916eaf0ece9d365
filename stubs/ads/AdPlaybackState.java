// Stands in for ExoPlayer's AdPlaybackState.AdGroup as the copy in app.ui.BundleCreator builds it:
// the real constructor with every field and the bundle field keys are private.
package ads;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdPlaybackState {

    public static final class AdGroup implements Bundleable {
        public final long timeUs;
        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs,
                       long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        public static String keyOf(int field) {
            return Util.intToStringMaxRadix(field);
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(keyOf(0), timeUs);
            bundle.putInt(keyOf(1), count);
            bundle.putParcelableArrayList(keyOf(2), new ArrayList<>(Arrays.asList(uris)));
            bundle.putIntArray(keyOf(3), states);
            bundle.putLongArray(keyOf(4), durationsUs);
            bundle.putLong(keyOf(5), contentResumeOffsetUs);
            bundle.putBoolean(keyOf(6), isServerSideInserted);
            return bundle;
        }
    }
}
