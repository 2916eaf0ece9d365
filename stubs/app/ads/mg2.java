// Stands in for an internal value type of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class mg2 {
}
