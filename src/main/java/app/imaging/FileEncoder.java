package app.imaging;

import java.io.File;

/**
 * Settings are read from options through Options.get, which falls back to each Option's default.
 */
public interface FileEncoder<T> {

	/*
	 Writes the given data to the given file.

	 Params:
	 data – The data to write.
	 file – The File to write the data to.
	 options – The Options object.
	 */
	boolean encode(T data, File file, Options options);
}
