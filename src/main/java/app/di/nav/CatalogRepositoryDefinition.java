/*
 * Koin factory function that creates a CatalogRepository from the Android context;
 * AppModuleDefinition registers INSTANCE as the root-scope singleton for CatalogRepository, so one
 * repository is built and then reused.
 */
package app.di.nav;

import app.quiz.CatalogRepository;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CatalogRepositoryDefinition extends Lambda implements Function2 {
    public static final CatalogRepositoryDefinition INSTANCE = new CatalogRepositoryDefinition();

    public CatalogRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // The context comes from the Koin scope, so Koin must be started with an Android context
        // before this runs.
        return new CatalogRepository(ModuleExtKt.androidContext(single));
    }
}
