// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class ServiceCatalog extends BaseProvider {
    public ServiceCatalog(Object... dependencies) {
        super(dependencies);
    }
}
