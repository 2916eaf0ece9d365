package quiz;

import app.animal.Animal;

import checks.Preconditions;

import collections.ArrayUtils;
import collections.CollectionUtils;

import formatting.DateFormatter;

import functions.Function1;

import java.util.Locale;

import lambdas.Lambda;

import app.legacy.StringUtils;

public final class PeriodGetter extends Lambda implements Function1 {
    public static final PeriodGetter INSTANCE = new PeriodGetter();

    public PeriodGetter() {
        super(1);
    }

    /**
     * Formats the start and end years and joins them as "start - end".
     */
    @Override
    public final Object invoke(Object p) {
        Preconditions.checkNotNullParameter(p, "p");
        Animal animal = (Animal) p;
        String[] parts = new String[2];
        Long startYear = animal.startYear;
        // A fixed English locale keeps the period text the same whatever the device locale.
        Locale locale = Locale.ENGLISH;
        Preconditions.checkNotNullExpressionValue(locale, "ENGLISH");
        parts[0] = DateFormatter.format(startYear, locale);
        parts[1] = DateFormatter.format(animal.endYear, locale);
        // 62 marks the remaining joinToString arguments as defaulted
        String period = CollectionUtils.joinToString(ArrayUtils.asList(parts), " - ", null, 62);
        // An empty joined string becomes null, so a missing period reads as null.
        return !StringUtils.isEmpty(period) ? period : null;
    }
}
