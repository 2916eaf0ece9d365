// Stands in for the Dagger double-check provider of the Google Mobile Ads SDK (play-services-ads, not served); it asks its factory once.
package app.ads;

public final class CachingProviders {
    /**
     * Unlike Dagger's DoubleCheck, this wraps even a provider that already caches, and a null
     * factory fails only at the first get.
     */
    public static ValueProvider of(ValueProvider factory) {
        return new ValueProvider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = factory.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
