/*
 * Models a closed integer range with step 1 on top of IntProgression, where a range is empty when
 * its first value exceeds its last. Equality treats every empty range as equal to any other empty
 * range, and hashCode gives all of them -1, so the two stay consistent.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    static {
        new IntRange(1, 0);
    }

    @Override
    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    public final boolean contains(int value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!this.isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange rangeObj = (IntRange) obj;
                if (this.getFirst() != rangeObj.getFirst() || this.getLast() != rangeObj.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: 2..5 hashes to 31*2+5 = 67, while 1..0 and 9..3 both hash to -1.
        return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
    }

    @Override
    public final String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
