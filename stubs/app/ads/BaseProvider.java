// Stands in for the base of the Dagger-generated providers of the Google Mobile Ads SDK (play-services-ads, not served); it keeps its inputs and provides itself.
package app.ads;

public class BaseProvider implements ValueProvider {
    public final Object[] dependencies;

    public BaseProvider(Object... dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns the provider itself, whereas a Dagger factory's get builds and returns the object it
     * provides.
     */
    @Override
    public Object get() {
        return this;
    }
}
