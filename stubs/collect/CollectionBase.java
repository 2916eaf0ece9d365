// Stands in for Guava's ImmutableCollection.Builder.expandedCapacity (package-private).
package collect;

public final class CollectionBase {

    public static final class Builder {

        /**
         * A negative minCapacity passes here, where Guava throws an AssertionError.
         */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
