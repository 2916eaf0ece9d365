/*
 * Turns an Animal's discovery date into its calendar year as text, or null when no date is set.
 */
package quiz;

import app.animal.Animal;

import checks.Preconditions;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Lambda;

public final class DiscoveryDateGetter extends Lambda implements Function1 {
    public static final DiscoveryDateGetter INSTANCE = new DiscoveryDateGetter();

    public DiscoveryDateGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        Preconditions.checkNotNullParameter(p, "p");
        Date discoveryDate = ((Animal) p).discoveryDate;
        String year;
        if (discoveryDate != null) {
            // Calendar.getInstance uses the default time zone, so a date near a year boundary can
            // give a different year in another zone. For example, a date in 1902 gives "1902".
            Calendar calendar = Calendar.getInstance();
            Preconditions.checkNotNullExpressionValue(calendar, "getInstance()");
            calendar.setTime(discoveryDate);
            year = String.valueOf(calendar.get(Calendar.YEAR));
        } else {
            year = null;
        }
        return year;
    }
}
