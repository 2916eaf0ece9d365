package app.ads;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Consumer;

import java.io.IOException;

public final class ErrorConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher request;
    public final LoadEventInfo response;
    public final MediaLoadData listener;
    public final IOException exception;
    public final boolean retryable;

    public ErrorConsumer(MediaSourceEventListener.EventDispatcher request, LoadEventInfo response, MediaLoadData listener, IOException exception, boolean retryable) {
        this.request = request;
        this.response = response;
        this.listener = listener;
        this.exception = exception;
        this.retryable = retryable;
    }

    /**
     * target must be a MediaSourceEventListener, or the cast throws ClassCastException. The
     * dispatcher's window and period go with the stored load info, data, exception and flag.
     */
    @Override
    public final void accept(Object target) {
        ((MediaSourceEventListener) target).onLoadError(request.windowIndex, request.mediaPeriodId, response, listener, exception, retryable);
    }
}
