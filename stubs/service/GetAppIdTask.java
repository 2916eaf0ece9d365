// Stands in for an internal queued task of the measurement SDK (play-services-measurement-sdk-api, not served).
package service;

public class GetAppIdTask implements Runnable {
    public final AnalyticsService service;
    public final ResultHolder holder;

    public GetAppIdTask(AnalyticsService service, ResultHolder holder) {
        this.service = service;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.set(service.appId);
    }
}
