// Stands in for the internal provider interface of the Google Mobile Ads SDK (play-services-ads, not served) (its Dagger Provider).
package app.ads;

public interface ValueProvider {
    Object get();
}
