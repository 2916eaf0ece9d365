// Stands in for the internal video view of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface SurfaceHost {
    void dispatchEvent(String name, String[] parameters);
}
