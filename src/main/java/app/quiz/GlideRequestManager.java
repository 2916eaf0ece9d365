package app.quiz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

// This class extends the RequestManager class and provides additional methods for building requests and loading resources
public final class GlideRequestManager extends RequestManager {
    
    // create a bitmap builder
    @Override
    public final RequestBuilder asBitmap() {
        // create the builder through this manager, then apply RequestManager.I
        return (GlideRequestBuilder) super.asBitmap();
    }
    
    // create a drawable builder
    public final RequestBuilder asDrawable() {
        // create the builder through this manager
        return (GlideRequestBuilder) as(Drawable.class);
    }

    // load a string resource
    public final GlideRequestBuilder<Drawable> load(String str) {
        // create a drawable builder and load the string resource
        return (GlideRequestBuilder) asDrawable().load(str);
    }

    /**
     * All four arguments go to RequestManager unchanged.
     */
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // call the super constructor to initialize the RequestManager
        super(glide, lifecycle, treeNode, context);
    }
    
    // create a builder for the given transcode class
    @Override
    public final RequestBuilder as(Class cls) {
        // Every builder this manager creates is a GlideRequestBuilder, built from its own y and z
        // fields. That is why j, asDrawable and load can cast their results.
        return new GlideRequestBuilder<>(this.glide, this, cls, this.context);
    }
    
    // set the request options for this manager
    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // if the given options are not an instance of RequestOptions, create a new RequestOptions and apply other options to it
        super.setRequestOptions(!(options instanceof RequestOptions) ? new RequestOptions().cloneWith(options) : options);
    }
}
