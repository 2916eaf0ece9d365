/*
 * Glide request builder whose overrides each call RequestBuilder and cast the result to
 * GlideRequestBuilder, so chained calls keep this type. Instances come from the constructor's
 * Glide, request manager, transcode class and context. Some overrides still declare RequestBuilder
 * or BaseRequestOptions as their return type, so callers see the wider type even though the object
 * is a GlideRequestBuilder. Each cast relies on Glide returning either the builder it was called
 * on or a copy of it.
 */
package app.quiz;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

// This class extends the RequestBuilder class from the Glide library so that chained calls return this type.
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final RequestBuilder load(Object model) {
        // The model goes to Glide unchanged; only the static type of the result differs from
        // RequestBuilder's.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    /**
     * Downsamples with DownsampleStrategy.FIT_CENTER and transforms with a new FitCenter, as a
     * scale-only transformation. The cast assumes the result is this builder type.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // Returns a BaseRequestOptions although the value is a GlideRequestBuilder. This method,
        // like decode, diskCacheStrategy, downsample, lock and the other BaseRequestOptions-typed
        // overrides below, needs a cast back before chaining builder-only calls.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    // Constructs a new GlideRequestBuilder with the specified Glide, RequestManager, transcodeClass, and context.
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        // Passes all four arguments to RequestBuilder; GlideRequestManager.as builds each instance
        // this way from its own glide and context.
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions baseOptions) {
        return (GlideRequestBuilder) super.apply(baseOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        // super.clone makes a copy that keeps this runtime class, so the cast to
        // GlideRequestBuilder holds for the copy.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> error(int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions lock() {
        // After locking, Glide rejects further option changes on this builder unless auto-cloning
        // is on.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int n, int n2) {
        // n and n2 are the width and height in pixels that Glide loads the image at.
        return (GlideRequestBuilder) super.override(n, n2);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object object) {
        return (GlideRequestBuilder) super.set(option, object);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public final RequestBuilder addListener(RequestListener listener) {
        // Glide's addListener appends this listener to those already set instead of replacing
        // them.
        return (GlideRequestBuilder) super.addListener(listener);
    }
}
