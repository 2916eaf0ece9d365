/*
 * Koin factory function that returns a new TestEnvironment with no arguments; AppModuleDefinition
 * registers INSTANCE as the root-scope singleton for TestEnvironment.
 */
package app.di.nav;

import app.quiz.TestEnvironment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyServiceDefinition extends Lambda implements Function2 {
    public static final EmptyServiceDefinition INSTANCE = new EmptyServiceDefinition();

    public EmptyServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Unlike the sibling factories it reads nothing from the scope, so it works even without
        // an Android context.
        return new TestEnvironment();
    }
}
