// Stands in for Glide's package-private com.bumptech.glide.load.data.mediastore.FileService, made public so
// that app.image.ImageDecoderContext can hold one. It takes the library class's place on the class path,
// so it keeps the library's three file look-ups that Glide's ThumbnailStreamOpener calls.
package com.bumptech.glide.load.data.mediastore;

import java.io.File;

public class FileService {
    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }

    public File get(String path) {
        return new File(path);
    }
}
