// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class ViewHolderFactory extends BaseProvider {
    public ViewHolderFactory(Object... dependencies) {
        super(dependencies);
    }
}
