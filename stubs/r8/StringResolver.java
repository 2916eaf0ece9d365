// Stands in for an internal two-string resolver interface of the Google Mobile Ads SDK (play-services-ads, not served).
package r8;

public interface StringResolver {
    String resolve(String first, String second);
}
