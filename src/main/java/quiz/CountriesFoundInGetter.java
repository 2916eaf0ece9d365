/*
 * Returns an Animal's countriesFoundIn value and serves as the extractor for
 * AnimalField.ANIMAL_COUNTRIES_FOUND_IN.
 */
package quiz;

import app.animal.Animal;

import checks.Preconditions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CountriesFoundInGetter extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance is shared wherever the extractor is used.
     */
    public static final CountriesFoundInGetter INSTANCE = new CountriesFoundInGetter();

    public CountriesFoundInGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        Preconditions.checkNotNullParameter(p, "p");
        return ((Animal) p).countriesFoundIn;
    }
}
