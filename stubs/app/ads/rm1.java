// Stands in for an internal one-argument callback interface of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface rm1 {
    void d(Object object);
}
