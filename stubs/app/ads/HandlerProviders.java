// Stands in for a shared Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class HandlerProviders {
    public static final BaseProvider DEFAULT = new BaseProvider();
}
