// Stands in for the internal owner of the ads reporting state in the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class ReportingHost {
    public final Object state;

    public ReportingHost(Object state) {
        this.state = state;
    }
}
