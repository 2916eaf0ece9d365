// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class BridgeFactory extends BaseProvider {
    public BridgeFactory(Object... dependencies) {
        super(dependencies);
    }
}
