// Stands in for a Dagger module of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class NetworkModule {
}
