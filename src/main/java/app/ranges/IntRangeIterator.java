/*
 * Walks an arithmetic progression from first toward last by step, with hasNextValue recording
 * whether the terminal value is still owed to the caller.
 */
package app.ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public boolean hasNextValue;
    public final int last;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasNext = step > 0 ? first <= last : first >= last;
        this.hasNextValue = hasNext;
        // When the progression is empty, nextValue is set to last, so the first nextInt takes the
        // terminal branch and throws.
        this.nextValue = !this.hasNext() ? last : first;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Iteration ends only on an exact hit of last, e.g. 1, 7, step 3 yields 1, 4, 7.
        if (value != this.last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasNextValue) throw new NoSuchElementException();
            this.hasNextValue = false;
        }

        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }
}
