/*
 * Exercises the three MP3 seek maps on fixed inputs, plus the ID3 frame filter and JSON reader of
 * JsonMetadataParser. IndexSeekMap answers from its first entry, and InterpolatingSeekMap
 * interpolates linearly between position and time pairs. UnboundedSeekMap derives time from a
 * constant bitrate and has no known end. Robolectric runs the class because the JSON check uses
 * android.util.JsonReader.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Mp3SeekingTest {

    @Test
    public void seekersMapTimesAndPositions() {
        IndexSeekMap index = new IndexSeekMap(10_000_000, 100, 5000);
        SeekMap.SeekPoints points = index.getSeekPoints(3_000_000);
        // A request at 3,000,000 us lands on the point at time 0 and position 100; both seek
        // points are equal, so no second point is offered.
        assertEquals(new SeekPoint(0, 100), points.first);
        assertEquals(points.first, points.second);
        assertTrue(index.isNearEnd(50_000));
        assertEquals(5000, index.getDataEnd());

        InterpolatingSeekMap mllt = new InterpolatingSeekMap(new long[] {100, 1100}, new long[] {0, 1000}, C.TIME_UNSET);
        // The last time of 1000 yields a duration of 1,000,000 us, a factor of 1000 between the
        // table and microseconds.
        assertEquals(1_000_000, mllt.getDurationUs());
        // Half of the 1,000,000 us span maps to 100 + 1000 / 2 = 600, halfway between the two
        // positions, and 600 maps back to 500,000 us.
        assertEquals(new SeekPoint(500_000, 600), mllt.getSeekPoints(500_000).first);
        assertEquals(500_000, mllt.getTimeUsForPosition(600));

        MpegAudioUtil.Header header = new MpegAudioUtil.Header();
        header.bitrate = 128_000;
        header.frameSize = 418;
        UnboundedSeekMap constant = new UnboundedSeekMap(1_000_000, 0, header, false);
        // At 128,000 bits per second, 16,000 bytes are 128,000 bits, exactly one second, so the
        // time is 1,000,000 us.
        assertEquals(1_000_000, constant.getTimeUsForPosition(16_000));
        // With no end to the data, getDataEnd reports -1.
        assertEquals(-1, constant.getDataEnd());
    }

    @Test
    public void frameFilterKeepsCommentAndMlltFramesAndReadsJsonObjects() throws Exception {
        assertTrue(JsonMetadataParser.INSTANCE.evaluate(3, 'C', 'O', 'M', 'M'));
        // With major version 2, the MLL frame is kept even though its fourth character is 'x'.
        assertTrue(JsonMetadataParser.INSTANCE.evaluate(2, 'M', 'L', 'L', 'x'));
        // Other frames, such as TIT2 here, are filtered out.
        assertFalse(JsonMetadataParser.INSTANCE.evaluate(3, 'T', 'I', 'T', '2'));

        Map<String, Object> expected = new LinkedHashMap<>();
        // JSON numbers come back as Double, so 1 reads as 1.0; arrays become lists, and null
        // elements are kept in them.
        expected.put("a", 1.0);
        expected.put("b", Arrays.asList("x", true, null));
        assertEquals(expected, JsonMetadataParser.INSTANCE.readMetadata(
                new JsonReader(new StringReader("{\"a\":1,\"b\":[\"x\",true,null]}"))));
    }
}
