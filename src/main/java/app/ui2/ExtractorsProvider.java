package app.ui2;

import android.net.Uri;
import android.os.Bundle;

import extractor.ExtractorsFactory;

import formats.MediaExtractor;

import java.util.Map;

import app.ui.Bundleable;

public final class ExtractorsProvider implements Bundleable.Creator, ExtractorsFactory
{
    public final static ExtractorsProvider INSTANCE = new ExtractorsProvider();

    public extractor.Extractor[] defaults() {
        return new extractor.Extractor[] {new MediaExtractor()};
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        // An absent key falls back to a default: fields 0, 1 and 4 to 0, fields 2 and 3 to 1. An
        // empty bundle gives (0, 0, 1, 1, 0).
        final int paddingLeft = bundle.containsKey(attributes.Attributes.keyForField(0)) ? bundle.getInt(attributes.Attributes.keyForField(0)) : 0;
        final int paddingTop = bundle.containsKey(attributes.Attributes.keyForField(1)) ? bundle.getInt(attributes.Attributes.keyForField(1)) : 0;
        final int paddingRight = bundle.containsKey(attributes.Attributes.keyForField(2)) ? bundle.getInt(attributes.Attributes.keyForField(2)) : 1;
        final int paddingBottom = bundle.containsKey(attributes.Attributes.keyForField(3)) ? bundle.getInt(attributes.Attributes.keyForField(3)) : 1;
        final int gravity = bundle.containsKey(attributes.Attributes.keyForField(4)) ? bundle.getInt(attributes.Attributes.keyForField(4)) : 0;
        return new attributes.Attributes(paddingLeft, paddingTop, paddingRight, paddingBottom, gravity);
    }

    @Override
    public extractor.Extractor[] createExtractors(Uri uri, Map headers) {
        return defaults();
    }
}
