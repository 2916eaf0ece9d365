// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class LocaleHolder extends BaseProvider {
    public LocaleHolder(Object... dependencies) {
        super(dependencies);
    }
}
