package app.quiz;

// Request options whose chained calls return this type
public final class RequestOptions extends g4.g_2 {
    /**
     * Each override casts the inherited result to RequestOptions. If a base call ever returned
     * another options type, it would fail here with ClassCastException instead of quietly changing
     * type.
     */
    @Override
    public final g4.a_2 x(o3.l_2 transformation) {
        return (RequestOptions) w(transformation, true);
    }

    @Override
    public final g4.a_2 a(g4.a_2 baseOptions) {
        return (RequestOptions) super.a(baseOptions);
    }

    @Override
    public final g4.a_2 b() {
        return (RequestOptions) super.b();
    }

    @Override
    public final g4.a_2 c_5() {
        return (RequestOptions) super.c_5();
    }

    @Override
    public final Object clone() {
        // clone goes through c_5 rather than Object.clone, so the copy is made the same way as in
        // c_5.
        return (RequestOptions) super.c_5();
    }

    @Override
    public final g4.a_2 d(Class cls) {
        return (RequestOptions) super.d(cls);
    }

    @Override
    public final g4.a_2 e(q3.l_2 transitionOption) {
        return (RequestOptions) super.e(transitionOption);
    }

    @Override
    public final g4.a_2 f(x3.l_2 transitionOptions) {
        return (RequestOptions) super.f(transitionOptions);
    }

    @Override
    public final g4.a_2 g(int timeout) {
        return (RequestOptions) super.g(timeout);
    }

    @Override
    public final g4.a_2 i() {
        // Sets R directly and returns this without calling the inherited i.
        this.R = true;
        return this;
    }

    @Override
    public final g4.a_2 j() {
        return (RequestOptions) super.j();
    }

    @Override
    public final g4.a_2 k() {
        return (RequestOptions) super.k();
    }

    @Override
    public final g4.a_2 l() {
        return (RequestOptions) super.l();
    }

    @Override
    public final g4.a_2 n(int width, int height) {
        return (RequestOptions) super.n(width, height);
    }

    @Override
    public final g4.a_2 o(int priority) {
        return (RequestOptions) super.o(priority);
    }

    @Override
    public final g4.a_2 p() {
        return (RequestOptions) super.p();
    }

    @Override
    public final g4.a_2 r(o3.g_2 option, Object obj) {
        return (RequestOptions) super.r(option, obj);
    }

    @Override
    public final g4.a_2 s(o3.f_2 resourceDecoder) {
        return (RequestOptions) super.s(resourceDecoder);
    }

    @Override
    public final g4.a_2 t() {
        return (RequestOptions) super.t();
    }

    @Override
    public final g4.a_2 y() {
        return (RequestOptions) super.y();
    }

    // Apply the given options and return them as this type
    public final RequestOptions cloneWith(g4.a_2<?> baseOptions) {
        // Same call as a, but typed as RequestOptions. GlideRequestManager.n uses it to wrap
        // options of any other type.
        return (RequestOptions) super.a(baseOptions);
    }
}
