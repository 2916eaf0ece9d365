package eu.zalvario.dinosaurs.ui.fragments.articles.details;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import lambdas.AbstractLambda;

/**
 * Supplies the fragment's arguments bundle for its navigation arguments.
 */
public final class ArgumentsProvider extends AbstractLambda implements NoArgFunction {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    /**
     * This never returns null. A fragment with no arguments bundle throws IllegalStateException,
     * and the message includes the fragment's toString().
     */
    @Override
    public final Object invoke() {
        Bundle bundle = this.$this_navArgs.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(c_2.a("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
    }
}
