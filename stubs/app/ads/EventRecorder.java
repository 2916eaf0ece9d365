// Stands in for the internal event-code recorder of the Google Mobile Ads SDK (play-services-ads, not served); it writes each code to standard error.
package app.ads;

public class EventRecorder {
    public void log(int code) {
        System.err.println("ads event " + code);
    }
}
