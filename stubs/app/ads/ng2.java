// Stands in for an internal two-argument consumer of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface ng2 {
    void k(mg2 first, xk2 second);
}
