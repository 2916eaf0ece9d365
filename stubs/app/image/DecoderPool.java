// Stands in for Glide's package-private com.bumptech.glide.load.data.mediastore.ThumbnailQuery, the
// thumbnail query that ImageDecoderContext (ThumbnailStreamOpener) holds; the copy calls none of its members.
package app.image;

public interface DecoderPool {
}
