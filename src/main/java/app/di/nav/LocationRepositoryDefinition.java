/*
 * Koin factory function that passes the Android context to a new ContextHolder;
 * AppModuleDefinition binds INSTANCE as the singleton definition for ContextHolder, so all callers
 * receive the same holder.
 */
package app.di.nav;

import app.quiz.ContextHolder;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocationRepositoryDefinition extends Lambda implements Function2 {
    public static final LocationRepositoryDefinition INSTANCE = new LocationRepositoryDefinition();

    public LocationRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Runs once per Koin application, when ContextHolder is first requested from the root
        // scope.
        return new ContextHolder(ModuleExtKt.androidContext(single));
    }
}
