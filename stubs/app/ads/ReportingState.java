// Stands in for the internal ads reporting state of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class ReportingState {
    public final Object logger;

    public ReportingState(Object logger) {
        this.logger = logger;
    }
}
