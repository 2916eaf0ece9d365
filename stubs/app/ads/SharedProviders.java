// Stands in for shared Dagger-generated providers of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class SharedProviders {
    public static final BaseProvider RENDERER = new BaseProvider();
    public static final BaseProvider BACKGROUND = new BaseProvider();
}
