package eu.zalvario.dinosaurs.ui.fragments.share;

import support.DependencyLookup;

import app.quiz.AppLinks;

import android.content.ComponentCallbacks;

import functions.Producer;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Supplies AppLinks from the dependency scope of the component it holds, and looks the service up
 * again on every invoke call.
 */
public final class ShareServiceLookup extends LambdaBase implements Producer {
    public final ComponentCallbacks componentCallbacks;

    // Resolves the sharing service from the dependency scope of the given component.
    @Override
    public final Object invoke() {
        return DependencyLookup.scope(this.componentCallbacks).get(ClassReferences.of(AppLinks.class), null, null);
    }

    /**
     * Passing the fragment itself makes the lookup use that fragment's scope.
     */
    public ShareServiceLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
