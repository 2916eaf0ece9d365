/*
 * Checks CodecUtils: codec strings, index checks with their messages, and small class, URI, case
 * and stream helpers.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import app.ads.support.CodecUtils;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodecUtilsTest {

    @Test
    public void buildsAvcAndHevcCodecStrings() {
        // The three AVC bytes each become two uppercase hex digits after "avc1.": 0x64, 0x00 and
        // 0x1F give 64, 00 and 1F.
        assertEquals("avc1.64001F", CodecUtils.avcCodecString(0x64, 0x00, 0x1F));
        assertEquals("hvc1.A1.6.L93.90", CodecUtils.hevcCodecString(1, false, 1, 6, new int[]{0x90, 0, 0, 0, 0, 0}, 93));
    }

    @Test
    public void checksIndexesWithTheirMessages() {
        // checkIndex rejects an index equal to the size, while checkPositionIndex accepts and
        // returns it; checkPositionIndexes names the failed condition, end before start or
        // negative start, in its message.
        assertEquals("index (3) must be less than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> CodecUtils.checkIndex(3, 3)).getMessage());
        assertEquals(3, CodecUtils.checkPositionIndex(3, 3));
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> CodecUtils.checkPositionIndexes(2, 1, 5)).getMessage());
        assertEquals("start index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> CodecUtils.checkPositionIndexes(-1, 1, 5)).getMessage());
    }

    @Test
    public void otherHelpers() {
        // The Kotlin class of int maps to the boxed Integer class, not the primitive.
        assertEquals(Integer.class, CodecUtils.javaObjectClassOf(JvmClassMappingKt.getKotlinClass(int.class)));
        // A content URI with the media authority counts as a media store URI.
        assertTrue(CodecUtils.isMediaStoreUri(Uri.parse("content://media/external/1")));
        // Only ASCII letters change case, so À stays as it is in both directions.
        assertEquals("AÀB", CodecUtils.toUpperAscii("aÀb"));
        assertEquals("Àb", CodecUtils.toLowerAscii("ÀB"));
        DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
        // -4 is ExoPlayer's buffer-read result, and the shared source's read here fills the buffer
        // with end of stream.
        assertEquals(-4, CodecUtils.SHARED_ONE.readData(new FormatHolder(), buffer, 0));
        assertTrue(buffer.isEndOfStream());
    }
}
