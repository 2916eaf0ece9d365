package app.ads;

import java.io.IOException;

public final class ErrorConsumer implements EventConsumer {
    public final LoadRequest request;
    public final LoadResponse response;
    public final LoadListener listener;
    public final IOException exception;
    public final boolean retryable;

    public ErrorConsumer(LoadRequest request, LoadResponse response, LoadListener listener, IOException exception, boolean retryable) {
        this.request = request;
        this.response = response;
        this.listener = listener;
        this.exception = exception;
        this.retryable = retryable;
    }

    /**
     * target must be a LoadErrorTarget, or the cast throws ClassCastException. Only the stored
     * exception is passed on.
     */
    @Override
    public final void consume(Object target) {
        ((LoadErrorTarget) target).onLoadError(exception);
    }
}
