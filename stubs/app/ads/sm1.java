// Stands in for an internal database-function interface of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface sm1 {
    Object d_4(Object database);
}
