/*
 * Returns null for a null column value, otherwise a new Date built from the long.
 */
package app.converter;

import java.util.Date;

/** Reads dates stored as milliseconds since 1970-01-01 UTC. */
public final class DateConverter {
    public Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
