/*
 * Turns a nullable signed year into text: the year's magnitude with the locale's grouping, then
 * the era name picked by its sign.
 */
package formatting;

import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats a signed calendar year, as stored in the catalogue, with the locale's digit grouping and
 * era name: -66000000 in English gives "66,000,000 BC", 1902 gives "1,902 AD".
 */
public final class DateFormatter {
    public static String format(Long year, Locale locale) {
        // A null year gives null rather than text, so callers must handle a missing date
        // themselves.
        if (year == null) {
            return null;
        }
        String[] eras = DateFormatSymbols.getInstance(locale).getEras();
        // Era index 0 is the before-era name and 1 the after-era name; zero is not negative, so
        // year 0 reads as "0 AD" in English.
        return NumberFormat.getIntegerInstance(locale).format(Math.abs(year)) + " " + eras[year < 0 ? 0 : 1];
    }
}
