// Stands in for an internal request session of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class RequestSession {
    public final RequestHandler handler;

    public RequestSession(RequestHandler handler) {
        this.handler = handler;
    }
}
