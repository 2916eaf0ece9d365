// Stands in for an internal queued task of the measurement SDK (play-services-measurement-sdk-api, not served); the service keeps it as the logged event.
package service;

import android.os.Bundle;

public class LogEventInternalTask implements Runnable {
    public final AnalyticsService service;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean internal;

    public LogEventInternalTask(AnalyticsService service, String origin, String name, Bundle params, boolean internal) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.internal = internal;
    }

    @Override
    public void run() {
    }
}
