/*
 * Koin factory function that builds a FirebaseLogger from the application's Android context;
 * AppModuleDefinition registers its INSTANCE as the root-scope singleton definition for
 * FirebaseLogger, so this runs on the first lookup only.
 */
package app.di.nav;

import app.quiz.FirebaseLogger;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnimalRepositoryDefinition extends Lambda implements Function2 {
    public static final AnimalRepositoryDefinition INSTANCE = new AnimalRepositoryDefinition();

    public AnimalRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // Throws if no Android context was registered with Koin before this first lookup.
        return new FirebaseLogger(ModuleExtKt.androidContext(single));
    }
}
