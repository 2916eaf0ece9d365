// Stands in for the Dagger instance factory of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class DeferredProvider extends BaseProvider {
    public DeferredProvider(Object instance) {
        super(instance);
    }

    /**
     * Dagger's InstanceFactory rejects null, and its get returns the instance; here null is kept
     * and get returns this provider.
     */
    public static BaseProvider create(Object instance) {
        return new DeferredProvider(instance);
    }
}
