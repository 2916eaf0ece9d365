/*
 * Checks bundle creators and extractor factories exposed as static members. Each creator is fed a
 * bundle made by the library's own toBundle, so every assertion is a round trip into the rebuilt
 * object. The factories are checked for the type of the first extractor they give, and one also
 * for a count of one.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.ui2.ExtractorsProvider;
import d5.y_2;

@RunWith(RobolectricTestRunner.class)
public class BundleCreatorTest {

    @Test
    public void creatorsRebuildFromBundlesAndFactoriesGiveOneExtractor() {
        // An empty bundle exercises the fallback path: every missing key must take its default
        // rather than fail.
        AudioAttributes attributes = (AudioAttributes) ExtractorsProvider.INSTANCE.fromBundle(new Bundle());
        assertEquals(0, attributes.contentType);
        assertEquals(0, attributes.flags);
        assertEquals(1, attributes.usage);
        assertEquals(1, attributes.allowedCapturePolicy);
        assertEquals(0, attributes.spatializationBehavior);

        assertEquals(new HeartRating(true), BundleCreator.TOGGLE_STATE_CREATOR.fromBundle(new HeartRating(true).toBundle()));
        assertEquals(new HeartRating(), BundleCreator.TOGGLE_STATE_CREATOR.fromBundle(new HeartRating().toBundle()));

        // The group has two ads but only the first slot gets a URI. The rebuilt URIs end in null
        // and the states read 1 for the filled slot and 0 for the empty one.
        Bundle adGroupBundle = new AdPlaybackState.AdGroup(5_000_000).withAdCount(2)
                .withAdUri(Uri.parse("https://example.org/ad"), 0).withAdDurationsUs(new long[] {7, 8})
                .withContentResumeOffsetUs(300).withIsServerSideInserted(true).toBundle();
        // The creator returns an AdGroup from the ads package, not the library class the bundle
        // came from, so the fields are read from that type.
        ads.AdPlaybackState.AdGroup adGroup = (ads.AdPlaybackState.AdGroup) BundleCreator.AD_GROUP_CREATOR.fromBundle(adGroupBundle);
        assertEquals(5_000_000, adGroup.timeUs);
        assertEquals(2, adGroup.count);
        assertArrayEquals(new Uri[] {Uri.parse("https://example.org/ad"), null}, adGroup.uris);
        assertArrayEquals(new int[] {1, 0}, adGroup.states);
        assertArrayEquals(new long[] {7, 8}, adGroup.durationsUs);
        assertEquals(300, adGroup.contentResumeOffsetUs);
        assertTrue(adGroup.isServerSideInserted);

        // ExtractorsProvider.INSTANCE serves both as a bundle creator above and as an extractors
        // factory here.
        Extractor[] mp3 = ExtractorsProvider.INSTANCE.createExtractors(Uri.EMPTY, Collections.emptyMap());
        assertEquals(1, mp3.length);
        assertTrue(mp3[0] instanceof Mp3Extractor);
        assertTrue(BundleCreator.EXTRACTORS_FACTORY.createExtractors(Uri.EMPTY, Collections.emptyMap())[0] instanceof AdtsExtractor);
        assertTrue(y_2.z.createExtractors(Uri.EMPTY, Collections.emptyMap())[0] instanceof Ac3Extractor);
    }
}
