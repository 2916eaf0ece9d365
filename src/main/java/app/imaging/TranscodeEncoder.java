/*
 * Extends FileEncoder to write Glide resources and adds a choice of EncodeStrategy that depends on
 * the Options.
 */
package app.imaging;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface TranscodeEncoder<T> extends FileEncoder<Resource<T>> {

	EncodeStrategy getEncodeStrategy(Options options);
}
