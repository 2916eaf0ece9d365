// Stands in for shared Dagger-generated providers of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class DefaultProviders {
    public static final BaseProvider TIMER = new BaseProvider();
    public static final BaseProvider HANDLER = new BaseProvider();
    public static final BaseProvider INTERCEPTOR = new BaseProvider();
}
