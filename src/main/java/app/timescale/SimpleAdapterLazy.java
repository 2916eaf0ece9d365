package app.timescale;

import app.quiz.DeviceLocale;

/**
 * Supplies the DeviceLocale instance for SimpleUnitAdapter.formatterProvider, resolved through the
 * given component.
 */
public final class SimpleAdapterLazy extends kf.f_2 implements jf.a_2 {

    public final eg.a_2 component;

    public SimpleAdapterLazy(eg.a_2 component) {
        super(0);
        this.component = component;
    }

    @Override
    public Object c() {
        eg.a_2 koinComponent = this.component;
        // Resolve the locale from the component's own scope if it has one, else from the root scope
        return (koinComponent instanceof eg.b_2 ? ((eg.b_2) koinComponent).a() : koinComponent.k().a.d)
                .a(kf.j_2.a(DeviceLocale.class), null, null);
    }
}
