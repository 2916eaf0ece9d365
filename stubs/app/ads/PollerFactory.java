// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class PollerFactory extends BaseProvider {
    public PollerFactory(Object... dependencies) {
        super(dependencies);
    }
}
