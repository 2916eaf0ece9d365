package app.splash;

import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import androidx.appcompat.widget.SearchView;

import app.encoding.Encoding;
import app.media.DefaultExtractor;
import app.ui.MainScreen;

import events.Events;

import extractor.Extractor;
import extractor.ExtractorFlags;
import extractor.ExtractorsFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import json.ReportEncoder;

import parsing.JsonParsers;

import registry.Component;
import registry.ComponentRegistry;

import report.BinaryImage;
import report.ReportEncoding;

import storage.SqliteStore;

/**
 * The static fields are separate instances. The class keeps no state, so every method behaves the
 * same on each of them.
 */
public final class SplashBlobConverters implements SqliteStore.QueryFunction,
    Events.Listener, ExtractorsFactory, ComponentRegistry.Callback,
    JsonParsers.ObjectParser, SearchView.k_2 {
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
        ReportEncoder encoder = JsonParsers.ENCODER;
        BinaryImage.Builder parsedMetadata = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            switch (name) {
                case "baseAddress" -> parsedMetadata.baseAddress = jsonReader.nextLong();
                case "size" -> parsedMetadata.size = jsonReader.nextLong();
                case "name" -> {
                    String value = jsonReader.nextString();
                    Objects.requireNonNull(value, "Null name");
                    parsedMetadata.name = value;
                }
                case "uuid" -> {
                    // uuid arrives Base64-encoded, and flag 2 is Base64.NO_WRAP. The decoded bytes
                    // become text through ReportEncoding.CHARSET.
                    byte[] data = Base64.decode(jsonReader.nextString(), 2);
                    parsedMetadata.uuid = new String(data, ReportEncoding.CHARSET);
                }
                // Ignore every other value
                default -> jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return parsedMetadata.build();
    }

    public final Extractor[] createDecoders() {
        return new Extractor[]{
            new DefaultExtractor(0)
        };
    }

    @Override
    public final void onEvent(Object listener) {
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
        return createDecoders();
    }
}
