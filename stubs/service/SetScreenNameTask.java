// Stands in for an internal queued task of the measurement SDK (play-services-measurement-sdk-api, not served).
package service;

public class SetScreenNameTask implements Runnable {
    public final AnalyticsService service;
    public final String value;

    public SetScreenNameTask(AnalyticsService service, String value) {
        this.service = service;
        this.value = value;
    }

    @Override
    public void run() {
        service.screenName = value;
    }
}
