/*
 * Returns an Animal's weight value and serves as the extractor for AnimalField.ANIMAL_WEIGHT.
 */
package quiz;

import app.animal.Animal;

import checks.Preconditions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WeightGetter extends Lambda implements Function1 {
    public static final WeightGetter INSTANCE = new WeightGetter();

    public WeightGetter() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        Preconditions.checkNotNullParameter(p, "p");
        return ((Animal) p).weight;
    }
}
