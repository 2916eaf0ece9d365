/*
 * Koin factory function that constructs a SoundPlayer from the Android context;
 * AppModuleDefinition registers INSTANCE as the root-scope singleton for SoundPlayer.
 */
package app.di.nav;

import app.quiz.SoundPlayer;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MapRepositoryDefinition extends Lambda implements Function2 {
    public static final MapRepositoryDefinition INSTANCE = new MapRepositoryDefinition();

    public MapRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The receiver is the Koin scope resolving the request; the null checks throw before the
        // player is created.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        return new SoundPlayer(ModuleExtKt.androidContext(single));
    }
}
