/*
 * Maps a time scale level to the string resource that names it.
 */
package texts;

import eu.zalvario.dinosaurs.R;

import ixlerix.GeologicTimeLevel;

/**
 * Names of the time scale levels.
 */
public final class LevelNames {
    private LevelNames() {
    }

    /** The string resource naming the level; a unit without a level reads as an age. */
    public static int getLevelName(GeologicTimeLevel level) {
        // Checked first because a switch on a null enum throws NullPointerException.
        if (level == null) {
            return R.string.timescale_level_age;
        }
        switch (level) {
            case SUPEREON:
                return R.string.timescale_level_supereon;
            case EON:
                return R.string.timescale_level_eon;
            case ERA:
                return R.string.timescale_level_era;
            case PERIOD:
                return R.string.timescale_level_period;
            case EPOCH:
                return R.string.timescale_level_epoch;
            // Every level not listed above, the age level included, reads as an age, so each
            // constant gets a name.
            default:
                return R.string.timescale_level_age;
        }
    }
}
