// Stands in for the internal measurement core of the measurement SDK (play-services-measurement-sdk-api, not served); it runs each queued task at once and keeps the values in memory.
package service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnalyticsService {
    public final List<Runnable> tasks = new ArrayList<>();
    public String userId;
    public String screenName;
    public String appInstanceId;
    public String gmpAppId;
    public String appId;
    public long lastEventId;

    public void enqueue(Runnable task) {
        tasks.add(task);
        task.run();
    }

    public long generateEventId() {
        return ++lastEventId;
    }

    public List getConditionalUserProperties(String name, String prefix) {
        return Collections.emptyList();
    }

    public Map getUserProperties(String name, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public int getMaxUserProperties(String origin) {
        return 25;
    }
}
