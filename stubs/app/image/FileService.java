// Stands in for Glide's package-private com.bumptech.glide.load.data.mediastore.FileService, the file
// look-ups that ImageDecoderContext (ThumbnailStreamOpener) holds; the copy calls none of its members.
package app.image;

public class FileService {
}
