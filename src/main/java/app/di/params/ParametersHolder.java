/*
 * Holds a mutable list of parameter values and renders it for display; both constructors start
 * from a fresh, empty ArrayList that callers then fill through the public field.
 */
package app.di.params;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParametersHolder {

    /**
     * Parameter values
     */
    public final List<Object> values;

    /**
     * Default-argument constructor; always starts with an empty list.
     */
    public ParametersHolder(List list, int i, DefaultConstructorMarker marker) {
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
        // The list is copied before printing, so values 1 and "a" give the text
        // DefinitionParameters[1, a].
        return new StringBuilder("DefinitionParameters").append(CollectionsKt.toList(values)).toString();
    }
}
