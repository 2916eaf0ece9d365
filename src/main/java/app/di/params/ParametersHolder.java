package app.di.params;

import android.support.v4.media.c_2;

import collections.CollectionText;

import java.util.ArrayList;
import java.util.List;

import markers.ConstructorMarker;

/**
 * Ordered parameter values. Each constructor creates a fresh, empty, mutable ArrayList, so two
 * instances never share a list.
 */
public final class ParametersHolder {

    /**
     * Parameter values
     */
    public final List<Object> values;

    /**
     * Default-argument constructor; always starts with an empty list.
     */
    public ParametersHolder(List list, int i, ConstructorMarker marker) {
        this.values = new ArrayList<>();
    }

    /**
     * Initialize empty parameters
     */
    public ParametersHolder() {
        this.values = new ArrayList<>();
    }

    @Override
    public final String toString() {
        return c_2.a("DefinitionParameters").append(CollectionText.describe(values)).toString();
    }
}
