/*
 * Koin factory function that creates a SpeechManager from the Android context; AppModuleDefinition
 * registers INSTANCE as the singleton definition for SpeechManager, so one manager is shared
 * across the app.
 */
package app.di.nav;

import app.quiz.SpeechManager;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ShellRepositoryDefinition extends Lambda implements Function2 {
    public static final ShellRepositoryDefinition INSTANCE = new ShellRepositoryDefinition();

    public ShellRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Lookup parameters are ignored; only the scope's Android context reaches the constructor.
        return new SpeechManager(ModuleExtKt.androidContext(single));
    }
}
