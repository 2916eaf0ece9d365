/*
 * Bundles several unrelated callbacks in one stateless class; the six static instances behave
 * identically and differ only in the role each caller uses them for. parse turns a JSON object
 * into a BinaryImage, and apply joins BLOBs from a cursor into one byte array. The two
 * createExtractors methods supply a single MP3 extractor, invoke notifies a navigation listener,
 * and onComponent does nothing. Because the class holds no fields of its own, any instance can
 * serve any of these roles.
 */
package app.splash;

import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import app.encoding.Encoding;
import app.ui.MainScreen;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.extractor.Extractor;
import extractor.ExtractorFlags;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import com.google.firebase.encoders.DataEncoder;

import parsing.JsonParsers;

import registry.Component;
import registry.ComponentRegistry;

import report.BinaryImage;
import report.ReportEncoding;

import storage.SqliteStore;

public final class SplashBlobConverters implements SqliteStore.QueryFunction,
    ListenerSet.Event, ExtractorsFactory, ComponentRegistry.Callback,
    JsonParsers.ObjectParser {
    /**
     * Every field is assigned once, in the static block, to a separate instance of this class.
     */
    public static final SplashBlobConverters jsonMetadataParser;
    public static final SplashBlobConverters cursorBlobMerger;
    public static final SplashBlobConverters extractorsFactory;
    public static final SplashBlobConverters eventListener;
    public static final SplashBlobConverters registryCallback;
    public static final SplashBlobConverters searchCallback;


    static {
        jsonMetadataParser = new SplashBlobConverters();
        cursorBlobMerger = new SplashBlobConverters();
        extractorsFactory = new SplashBlobConverters();
        eventListener = new SplashBlobConverters();
        registryCallback = new SplashBlobConverters();
        searchCallback = new SplashBlobConverters();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = JsonParsers.ENCODER;
        BinaryImage.Builder parsedMetadata = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            switch (name) {
                // Numeric fields are read as long; a non-numeric value makes the JsonReader throw
                // instead of being skipped.
                case "baseAddress" -> parsedMetadata.baseAddress = jsonReader.nextLong();
                case "size" -> parsedMetadata.size = jsonReader.nextLong();
                case "name" -> {
                    String value = jsonReader.nextString();
                    Objects.requireNonNull(value, "Null name");
                    parsedMetadata.name = value;
                }
                case "uuid" -> {
                    // The uuid arrives Base64-encoded and is stored as the decoded bytes read as
                    // text in the report charset.
                    byte[] data = Base64.decode(jsonReader.nextString(), 2);
                    parsedMetadata.uuid = new String(data, ReportEncoding.CHARSET);
                }
                // Ignore every other value
                default -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Any field whose key was absent keeps whatever value the builder started with.
        return parsedMetadata.build();
    }

    /**
     * Each call returns a new array holding one MP3 extractor with no flags set.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{
            new Mp3Extractor(0)
        };
    }

    @Override
    public final void invoke(Object listener) {
        ((MainScreen.NavigationListener) listener).onNavigation();
    }

    @Override
    public final Object apply(Object cursor) {
        byte[] bytes;
        Cursor cursor1 = (Cursor) cursor;
        Encoding encoding = SqliteStore.ENCODING;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (cursor1.moveToNext()) {
            bytes = cursor1.getBlob(0);
            arrayList.add(bytes);
            i = i + bytes.length;
        }
        bytes = new byte[i];
        i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            byte[] bArr = (byte[]) arrayList.get(i2);
            System.arraycopy(bArr, 0, bytes, i, bArr.length);
            i = i + bArr.length;
        }
        return bytes;
    }

    @Override
    public final void onComponent(Component component) {
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int flags = ExtractorFlags.DEFAULT;
        return createExtractors();
    }
}
