package app.quiz;

import app.component.KoinComponent;
import app.component.ScopeComponent;
import app.function.Initializer;
import app.runtime.Lambda;
import app.runtime.Reflection;

/**
 * Initializer that resolves a FirebaseLogger for its owner; AppLinks passes itself.
 */
public final class AnalyticsFactory extends Lambda implements Initializer {
    public final KoinComponent owner;

    @Override
    public final Object invoke() {
        KoinComponent component = this.owner;
        // Resolve from the component's own container when it has one, else from the shared registry
        return (component instanceof ScopeComponent
                ? ((ScopeComponent) component).getKoin()
                : component.getKoinScope().koin.registry)
                .get(Reflection.classReference(FirebaseLogger.class), null, null);
    }

    public AnalyticsFactory(KoinComponent component) {
        // Zero is passed to Lambda because invoke takes no arguments.
        super(0);
        this.owner = component;
    }
}
