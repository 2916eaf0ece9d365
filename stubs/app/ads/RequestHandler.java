// Stands in for an internal request handler of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface RequestHandler {
    void resume();
}
