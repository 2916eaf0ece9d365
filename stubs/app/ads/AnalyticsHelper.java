// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class AnalyticsHelper extends BaseProvider {
    public AnalyticsHelper(Object... dependencies) {
        super(dependencies);
    }
}
