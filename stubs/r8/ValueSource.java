// Stands in for an internal value supplier interface of the Google Mobile Ads SDK (play-services-ads, not served).
package r8;

public interface ValueSource {
    Object get();
}
