package app.quiz;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

// This class extends the RequestBuilder class from the Glide library so that chained calls return this type.
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * G and H both delegate to I, so a String model takes the same path as any other object. The
     * cast keeps chained calls on this type.
     */
    @Override
    public final RequestBuilder G(Object model) {
        return (GlideRequestBuilder) super.I(model);
    }

    @Override
    public final RequestBuilder H(String string) {
        return (GlideRequestBuilder) super.I(string);
    }

    /**
     * Runs v with a new x3.q_2, then sets W on the object v returned. The cast assumes that object
     * is this builder type.
     */
    public final GlideRequestBuilder<TranscodeType> disallowTransition() {
        x3.l_2.c_2 strategy = x3.l_2.a;
        g4.a_2 options = v(new x3.q_2());
        options.W = true;
        return (GlideRequestBuilder) options;
    }

    @Override
    public final g4.a_2 x(o3.l_2 transformation) {
        // Passes true as the second argument to w, like RequestOptions.x.
        return (GlideRequestBuilder) w(transformation, true);
    }

    // Constructs a new GlideRequestBuilder with the specified Glide, RequestManager, transcodeClass, and context.
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        // All four arguments go to RequestBuilder unchanged; this class adds no state of its own.
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder A_2(g4.a_2 baseOptions) {
        return (GlideRequestBuilder) super.A_2(baseOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> c_5() {
        return (GlideRequestBuilder) super.c_5();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> g(int timeout) {
        return (GlideRequestBuilder) super.g(timeout);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> o(int n) {
        return (GlideRequestBuilder) super.o(n);
    }

    @Override
    public final g4.a_2 a(g4.a_2 baseOptions) {
        // a delegates to A_2, not super.a, so both names apply options the same way.
        return (GlideRequestBuilder) super.A_2(baseOptions);
    }

    @Override
    public final Object clone() {
        // clone returns c_5, so the copy keeps this builder type.
        return c_5();
    }

    @Override
    public final g4.a_2 d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public final g4.a_2 e(q3.l_2 transitionOption) {
        return (GlideRequestBuilder) super.e(transitionOption);
    }

    @Override
    public final g4.a_2 f(x3.l_2 transitionOptions) {
        return (GlideRequestBuilder) super.f(transitionOptions);
    }

    @Override
    public final g4.a_2 i() {
        // Sets R directly and returns this, skipping the inherited i.
        this.R = true;
        return this;
    }

    @Override
    public final g4.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final g4.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final g4.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final g4.a_2 n(int n, int n2) {
        return (GlideRequestBuilder) super.n(n, n2);
    }

    @Override
    public final g4.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final g4.a_2 r(o3.g_2 option, Object object) {
        return (GlideRequestBuilder) super.r(option, object);
    }

    @Override
    public final g4.a_2 s(o3.f_2 resourceDecoder) {
        return (GlideRequestBuilder) super.s(resourceDecoder);
    }

    @Override
    public final g4.a_2 t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final g4.a_2 y() {
        return (GlideRequestBuilder) super.y();
    }

    @Override
    public final RequestBuilder z(g4.f_2 thumbnailRequest) {
        return (GlideRequestBuilder) super.z(thumbnailRequest);
    }
}
