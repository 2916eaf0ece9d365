// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class RewardController extends BaseProvider {
    public RewardController(Object... dependencies) {
        super(dependencies);
    }
}
