// Stands in for an internal request worker of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class RequestWorker {
    public final RequestSession session;

    public RequestWorker(RequestSession session) {
        this.session = session;
    }
}
