// Stands in for an internal native ad of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class SecondaryAd {
}
