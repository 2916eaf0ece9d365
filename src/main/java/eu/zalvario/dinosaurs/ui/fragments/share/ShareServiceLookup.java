/*
 * Supplies the AppLinks service to a Kotlin lazy value: invoke asks the Koin scope of the stored
 * component for an AppLinks instance, with no qualifier and no parameters.
 */
package eu.zalvario.dinosaurs.ui.fragments.share;

import app.quiz.AppLinks;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ShareServiceLookup extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    // Resolves the sharing service from the dependency scope of the given component.
    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppLinks.class), null, null);
    }

    public ShareServiceLookup(ComponentCallbacks componentCallbacks) {
        // The zero passed to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
