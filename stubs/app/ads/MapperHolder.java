// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class MapperHolder extends BaseProvider {
    public MapperHolder(Object... dependencies) {
        super(dependencies);
    }
}
