/*
 * Exercises three static converters under Robolectric, each fed directly and checked on its
 * output: a JSON parser that builds a BinaryImage, a merger that joins the byte blobs of a
 * cursor's rows, and an extractors factory.
 */
package app.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.JsonReader;
import java.io.StringReader;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import report.BinaryImage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashBlobConvertersTest {

    @Test
    public void parsesBinaryImageSkippingUnknownValues() throws Exception {
        // Only four fields are asserted, while arch is also present, so the parser must get past
        // it without failing. The uuid is expected back converted, not as the raw JSON text.
        String json = "{\"baseAddress\":4096,\"size\":512,\"name\":\"libapp.so\",\"uuid\":\"YWJj\",\"arch\":\"arm\"}";

        BinaryImage image = (BinaryImage) SplashBlobConverters.jsonMetadataParser.parse(new JsonReader(new StringReader(json)));

        assertEquals(4096, image.baseAddress);
        assertEquals(512, image.size);
        assertEquals("libapp.so", image.name);
        assertEquals("abc", image.uuid);
    }

    @Test
    public void mergesCursorBlobsInOrder() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"bytes"});
        cursor.addRow(new Object[]{new byte[]{1, 2}});
        cursor.addRow(new Object[]{new byte[]{3}});

        // Rows are joined in cursor order: the first row's two bytes come before the second row's
        // one, giving three bytes in all.
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) SplashBlobConverters.cursorBlobMerger.apply(cursor));
    }

    @Test
    public void extractorsFactoryGivesOneExtractor() {
        assertEquals(1, SplashBlobConverters.extractorsFactory.createExtractors(Uri.EMPTY, Collections.emptyMap()).length);
    }
}
