// Stands in for the Dagger collection-capacity helper of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class CollectionSizes {
    public static int capacityFor(int expectedSize) {
        // Dagger returns Integer.MAX_VALUE from 2^30 upward; this stub has no such cap.
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
