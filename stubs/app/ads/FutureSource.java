// Stands in for the internal signal-source interface of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface FutureSource {
    ResultFuture createAll();

    int getVersion();
}
