/*
 * Supplies the device locale for a Kotlin lazy value. On first access it asks Koin for the
 * DeviceLocale instance, using the component's own scope when it has one and the root scope
 * otherwise.
 */
package app.timescale;

import app.quiz.DeviceLocale;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SimpleAdapterLazy extends Lambda implements Function0 {

    public final KoinComponent component;

    /**
     * Arity 0 matches Function0, a lambda that takes no arguments.
     */
    public SimpleAdapterLazy(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public Object invoke() {
        KoinComponent koinComponent = this.component;
        // Resolve the locale from the component's own scope if it has one, else from the root scope
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(DeviceLocale.class), null, null);
    }
}
