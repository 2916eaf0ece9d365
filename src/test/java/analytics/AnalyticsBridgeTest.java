/*
 * Checks that the analytics bridge keeps the screen name, forwards a logged event to the service
 * as a task, and reports the user property limit.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import service.AnalyticsService;
import service.LogEventTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsBridgeTest {

    @Test
    public void forwardsToTheMeasurementCore() {
        AnalyticsService service = new AnalyticsService();
        AnalyticsBridge bridge = new AnalyticsBridge(service);
        Bundle params = new Bundle();

        bridge.setScreenName("Quiz");
        bridge.logEvent("app", "post_score", params);

        assertEquals("Quiz", bridge.getScreenName());
        // The event is expected second in the service's task list, with one task ahead of it.
        LogEventTask logged = (LogEventTask) service.tasks.get(1);
        assertEquals("post_score", logged.name);
        // Bundle does not override equals, so this checks that the very same params object was
        // passed through.
        assertEquals(params, logged.params);
        assertEquals(25, bridge.getMaxUserProperties("app"));
    }
}
