package app.image;

import android.content.ContentResolver;

import app.ads.AnimalCategoryConverter;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

/**
 * Groups what image decoding needs. Fields are final and set once; the parser list is stored as
 * passed, not copied, so later changes to it show here.
 */
public final class ImageDecoderContext
{
    public static final AnimalCategoryConverter DEFAULT_OPTIONS = new AnimalCategoryConverter();

    public final pools.ResourcePool resourcePool;
    public final DecoderPool decoderPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    public ImageDecoderContext(List<ImageHeaderParser> parsers, DecoderPool decoderPool, pools.ResourcePool resourcePool, ContentResolver contentResolver) {
        this.decoderPool = decoderPool;
        this.resourcePool = resourcePool;
        this.contentResolver = contentResolver;
        this.headerParsers = parsers;
    }
}
