/*
 * Resolves the QuizGenerator instance from Koin for the component it was built with: a
 * KoinScopeComponent supplies its own scope, and any other KoinComponent uses the root scope of
 * its Koin. It is handed to LazyKt.lazy, so invoke runs on the first getValue.
 */
package app.timescale;

import app.quiz.QuizGenerator;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QuizAdapterServiceLazy extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        final KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(QuizGenerator.class), null, null);
    }

    public QuizAdapterServiceLazy(KoinComponent component) {
        // 0 is the arity of this Function0.
        super(0);
        this.component = component;
    }

}
