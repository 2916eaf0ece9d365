// Stands in for an internal queued task of the measurement SDK (play-services-measurement-sdk-api, not served); it holds the property, and running it stores nothing.
package service;

import android.os.Bundle;

public class SetConditionalPropertyTask implements Runnable {
    public final AnalyticsService service;
    public final Bundle property;

    public SetConditionalPropertyTask(AnalyticsService service, Bundle property) {
        this.service = service;
        this.property = property;
    }

    @Override
    public void run() {
    }
}
