/*
 * Holds the arguments of one load-error event and replays them on demand. accept calls onLoadError
 * on the target listener, adding the window index and media period id that it reads from the
 * dispatcher at call time.
 */
package app.ads;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Consumer;

import java.io.IOException;

public final class ErrorConsumer implements Consumer {
    /**
     * Kept for its windowIndex and mediaPeriodId, which accept reads directly rather than copying
     * them when the object is constructed.
     */
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException exception;
    public final boolean wasCanceled;

    /**
     * Stores each argument as given, without checking any of them for null.
     */
    public ErrorConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    /**
     * target must be a MediaSourceEventListener, or the cast throws ClassCastException. The
     * dispatcher's window and period go with the stored load info, data, exception and flag.
     */
    @Override
    public final void accept(Object target) {
        ((MediaSourceEventListener) target).onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, exception, wasCanceled);
    }
}
