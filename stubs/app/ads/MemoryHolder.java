// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class MemoryHolder extends BaseProvider {
    public MemoryHolder(Object... dependencies) {
        super(dependencies);
    }
}
