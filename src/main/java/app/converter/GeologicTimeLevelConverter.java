/*
 * Maps a stored name to its GeologicTimeLevel via valueOf; null passes through, unknown names
 * throw.
 */
package app.converter;

import ixlerix.GeologicTimeLevel;

/** Reads geochronological_unit.level, which holds a GeologicTimeLevel constant name. */
public final class GeologicTimeLevelConverter {
    public GeologicTimeLevel fromString(String value) {
        return value == null ? null : GeologicTimeLevel.valueOf(value);
    }
}
