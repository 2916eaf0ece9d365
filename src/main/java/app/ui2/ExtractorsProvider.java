/*
 * One shared instance serves two ExoPlayer roles: as an extractors factory it offers only an MP3
 * extractor, and as a bundle creator it rebuilds AudioAttributes from a Bundle.
 */
package app.ui2;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;

import com.google.android.exoplayer2.Bundleable;

public final class ExtractorsProvider implements Bundleable.Creator, ExtractorsFactory
{
    public final static ExtractorsProvider INSTANCE = new ExtractorsProvider();

    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        // Each call builds a new Mp3Extractor, so no extractor instance is shared between callers.
        return new com.google.android.exoplayer2.extractor.Extractor[] {new Mp3Extractor()};
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        // Keys are the indices 0 to 4 as base-36 strings "0" to "4". A missing key takes the
        // default, so an empty Bundle gives content type 0, flags 0, usage 1, capture policy 1 and
        // spatialization 0.
        final int contentType = bundle.containsKey(Util.intToStringMaxRadix(0)) ? bundle.getInt(Util.intToStringMaxRadix(0)) : 0;
        final int flags = bundle.containsKey(Util.intToStringMaxRadix(1)) ? bundle.getInt(Util.intToStringMaxRadix(1)) : 0;
        final int usage = bundle.containsKey(Util.intToStringMaxRadix(2)) ? bundle.getInt(Util.intToStringMaxRadix(2)) : 1;
        final int allowedCapturePolicy = bundle.containsKey(Util.intToStringMaxRadix(3)) ? bundle.getInt(Util.intToStringMaxRadix(3)) : 1;
        final int spatializationBehavior = bundle.containsKey(Util.intToStringMaxRadix(4)) ? bundle.getInt(Util.intToStringMaxRadix(4)) : 0;
        return new AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).setAllowedCapturePolicy(allowedCapturePolicy).setSpatializationBehavior(spatializationBehavior).build();
    }

    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map headers) {
        // The URI and headers are ignored.
        return createExtractors();
    }
}
