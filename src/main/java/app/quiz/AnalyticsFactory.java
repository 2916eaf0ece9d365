/*
 * Kotlin zero-argument function that resolves a FirebaseLogger through Koin for the KoinComponent
 * given at construction. It looks in the component's own scope when the component is a
 * KoinScopeComponent, and otherwise in the root scope of the component's Koin registry, passing no
 * qualifier and no parameters.
 */
package app.quiz;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsFactory extends Lambda implements Function0 {
    public final KoinComponent owner;

    @Override
    public final Object invoke() {
        KoinComponent component = this.owner;
        // Resolve from the component's own container when it has one, else from the shared registry
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(FirebaseLogger.class), null, null);
    }

    public AnalyticsFactory(KoinComponent component) {
        super(0);
        this.owner = component;
    }
}
