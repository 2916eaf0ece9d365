/*
 * Ignores the event kind and timestamp, and on each event logs code 22 through the host state's
 * logger.
 */
package app.ads;

public final class ReportingListener implements EventCallback {
    public final ReportingHost host;

    public ReportingListener(ReportingHost host) {
        this.host = host;
    }

    @Override
    public final void onEvent(EventKind kind, EventTimestamp ts) {
        ((EventRecorder) ((ReportingState) host.state).logger).log(22);
    }
}
