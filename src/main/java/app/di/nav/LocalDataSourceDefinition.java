/*
 * Koin factory function creating a SettingsStore from the Android context; AppModuleDefinition
 * registers INSTANCE under SettingsStore as a root-scope singleton, so every injection point
 * shares one store.
 */
package app.di.nav;

import app.quiz.SettingsStore;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalDataSourceDefinition extends Lambda implements Function2 {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition();

    public LocalDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // androidContext looks the context up in Koin, so startup must have registered one before
        // the first SettingsStore request.
        return new SettingsStore(ModuleExtKt.androidContext(single));
    }
}
