/*
 * Adapts the AnalyticsApi calls onto one shared AnalyticsService. Calls that change state or
 * record data (user id, screen name, events, conditional properties) are wrapped in task objects
 * and passed to the service's enqueue, so the caller does not wait for them. String lookups create
 * a ResultHolder, enqueue a task that receives it, and then block in awaitString with a numeric
 * wait limit. The remaining queries call the service directly and return its answer.
 */
package analytics;

import android.os.Bundle;

import service.SetConditionalPropertyTask;
import service.LogEventTask;
import service.SetUserIdTask;
import service.SetScreenNameTask;
import service.AnalyticsService;
import service.GetAppIdTask;
import service.GetAppInstanceIdTask;
import service.ResultHolder;
import service.GetGmpAppIdTask;
import service.GetScreenNameTask;
import service.LogEventInternalTask;

import java.util.List;
import java.util.Map;

import api.AnalyticsApi;

public final class AnalyticsBridge implements AnalyticsApi {
    /**
     * Every method goes through this one service, and each enqueued task is also given the same
     * service.
     */
    public final AnalyticsService service;

    public AnalyticsBridge(AnalyticsService analyticsService) {
        this.service = analyticsService;
    }

    @Override
    public final void setUserId(String str) {
        AnalyticsService analyticsService = this.service;
        analyticsService.enqueue(new SetUserIdTask(analyticsService, str));
    }

    @Override
    public final long generateEventId() {
        // Calls the service directly instead of enqueueing a task, as do the other list, map and
        // count queries below.
        return this.service.generateEventId();
    }

    @Override
    public final void setScreenName(String str) {
        AnalyticsService analyticsService = this.service;
        analyticsService.enqueue(new SetScreenNameTask(analyticsService, str));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        AnalyticsService analyticsService = this.service;
        analyticsService.enqueue(new LogEventTask(analyticsService, str, str2, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.service.getConditionalUserProperties(str, str2);
    }

    @Override
    public final String getAppInstanceId() {
        AnalyticsService analyticsService = this.service;
        ResultHolder resultHolder = new ResultHolder();
        analyticsService.enqueue(new GetAppInstanceIdTask(analyticsService, resultHolder));
        // Waits with a limit of 50, a tenth of the 500 that the other string lookups pass to
        // awaitString.
        return resultHolder.awaitString(50L);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z8) {
        return this.service.getUserProperties(str, str2, z8);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        AnalyticsService analyticsService = this.service;
        analyticsService.enqueue(new SetConditionalPropertyTask(analyticsService, bundle));
    }

    @Override
    public final String getScreenName() {
        AnalyticsService analyticsService = this.service;
        ResultHolder resultHolder = new ResultHolder();
        analyticsService.enqueue(new GetScreenNameTask(analyticsService, resultHolder));
        return resultHolder.awaitString(500L);
    }

    @Override
    public final String getGmpAppId() {
        AnalyticsService analyticsService = this.service;
        ResultHolder resultHolder = new ResultHolder();
        analyticsService.enqueue(new GetGmpAppIdTask(analyticsService, resultHolder));
        return resultHolder.awaitString(500L);
    }

    @Override
    public final String getAppId() {
        AnalyticsService analyticsService = this.service;
        ResultHolder resultHolder = new ResultHolder();
        analyticsService.enqueue(new GetAppIdTask(analyticsService, resultHolder));
        return resultHolder.awaitString(500L);
    }

    @Override
    public final void logEventInternal(String str, String str2, Bundle bundle) {
        AnalyticsService analyticsService = this.service;
        // Unlike logEvent, this builds a LogEventInternalTask and passes an extra true argument.
        analyticsService.enqueue(new LogEventInternalTask(analyticsService, str, str2, bundle, true));
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.service.getMaxUserProperties(str);
    }
}
