// Stands in for an internal queued task of the measurement SDK (play-services-measurement-sdk-api, not served); the service keeps it as the logged event.
package service;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public final AnalyticsService service;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(AnalyticsService service, String origin, String name, Bundle params) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
