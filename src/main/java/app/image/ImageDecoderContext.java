/*
 * Groups a Glide byte-array pool, a decoder pool, the content resolver and Glide header parsers
 * into final fields, each set once by the constructor.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class ImageDecoderContext
{
    public static final FileService DEFAULT_SERVICE = new FileService();

    public final ArrayPool resourcePool;
    public final DecoderPool decoderPool;
    public final ContentResolver contentResolver;
    /**
     * Holds the caller's list itself, not a copy, so later edits to that list show here.
     */
    public final List<ImageHeaderParser> headerParsers;

    public ImageDecoderContext(List<ImageHeaderParser> parsers, DecoderPool decoderPool, ArrayPool resourcePool, ContentResolver contentResolver) {
        this.decoderPool = decoderPool;
        this.resourcePool = resourcePool;
        this.contentResolver = contentResolver;
        this.headerParsers = parsers;
    }
}
