package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * As a Key, a transformation also contributes to cache keys through updateDiskCacheKey.
 */
public interface Transformation<T> extends Key {

	/*
	 Returns the transformed resource.

	 Params:
	 context – The Context.
	 resource – The Resource to transform.
	 outWidth – The requested width of the transformed resource.
	 outHeight – The requested height of the transformed resource.
	 */
	Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
