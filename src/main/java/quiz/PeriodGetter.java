/*
 * Formats an Animal's start and end years into a single "start - end" text. Each year passes
 * through DateFormatter with the English locale.
 */
package quiz;

import app.animal.Animal;

import checks.Preconditions;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import formatting.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;


public final class PeriodGetter extends Lambda implements Function1 {
    public static final PeriodGetter INSTANCE = new PeriodGetter();

    public PeriodGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        Preconditions.checkNotNullParameter(p, "p");
        Animal animal = (Animal) p;
        // Slot 0 holds the start year and slot 1 the end year, which fixes their order around the
        // separator.
        String[] parts = new String[2];
        Long startYear = animal.startYear;
        // Both years are formatted with the same fixed locale rather than the device's.
        Locale locale = Locale.ENGLISH;
        Preconditions.checkNotNullExpressionValue(locale, "ENGLISH");
        parts[0] = DateFormatter.format(startYear, locale);
        parts[1] = DateFormatter.format(animal.endYear, locale);
        // No prefix, postfix or limit; a null year prints as "null"
        String period = CollectionsKt.joinToString(ArraysKt.asList(parts), " - ", "", "", -1, "...", null);
        return period.length() != 0 ? period : null;
    }
}
