/*
 * Glide RequestOptions subclass whose overrides call the superclass and cast the result to this
 * class, so that chains stay typed as app.quiz.RequestOptions.
 * GlideRequestManager.setRequestOptions depends on it: options of another class are copied into a
 * new instance through cloneWith before they reach Glide, while instances of this class pass
 * through unchanged. Every cast assumes the superclass returns this object or a clone of it.
 */
package app.quiz;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

// Request options whose chained calls return this type
public final class RequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public final RequestOptions transform(Transformation transformation) {
        return (RequestOptions) super.transform(transformation);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions baseOptions) {
        return (RequestOptions) super.apply(baseOptions);
    }

    @Override
    public final RequestOptions autoClone() {
        // Turns on Glide's auto-cloning, so changes made after lock go to a copy instead of
        // failing.
        return (RequestOptions) super.autoClone();
    }

    @Override
    public final RequestOptions clone() {
        return (RequestOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class cls) {
        return (RequestOptions) super.decode(cls);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (RequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy strategy) {
        return (RequestOptions) super.downsample(strategy);
    }

    @Override
    public final RequestOptions error(int resourceId) {
        return (RequestOptions) super.error(resourceId);
    }

    @Override
    public final RequestOptions lock() {
        // Freezes the options; later changes fail unless autoClone was called first.
        return (RequestOptions) super.lock();
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (RequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (RequestOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (RequestOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions override(int width, int height) {
        // width and height are pixel sizes for the loaded image.
        return (RequestOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions placeholder(int resourceId) {
        return (RequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final RequestOptions set(Option option, Object obj) {
        return (RequestOptions) super.set(option, obj);
    }

    @Override
    public final RequestOptions signature(Key key) {
        return (RequestOptions) super.signature(key);
    }

    // Apply the given options and return them as this type
    public final RequestOptions cloneWith(BaseRequestOptions<?> baseOptions) {
        // Calls super.apply directly and skips the apply override above, with the same result
        // because that override only adds the cast. Starting from an empty new instance, the
        // result carries every option set on baseOptions.
        return (RequestOptions) super.apply(baseOptions);
    }
}
