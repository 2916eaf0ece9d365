/*
 * Each instance runs one deferred action. run switches on caseId and casts target to the type that
 * case expects, so the two constructor arguments must match. Case 0 finishes preparing a
 * TrackLoader once every track queue has a format, and case 1 reports surface creation. Case 2
 * tells the registered native-ad listener that an ad loaded, and case 3 executes a PendingTask.
 * Every other id resumes a RequestWorker's session handler.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.MimeTypes;

/**
 * Runnable that performs one of several tasks on a captured target, chosen by case id.
 */
public final class TaskRunner implements Runnable {
    public final Object target;
    public final int caseId;

    public TaskRunner(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: finishPreparation((TrackLoader) target); break;
            case 1: reportSurfaceCreated((SurfaceHost) target); break;
            case 2: notifyAdLoad((NativeAdPresenter) target); break;
            case 3: runTask((PendingTask) target); break;
            // The default covers every id other than 0 to 3, negatives included. An unexpected id
            // therefore casts target to RequestWorker.
            default: resumeWorker((RequestWorker) target); break;
        }
    }

    private static void finishPreparation(TrackLoader loader) {
        Format format;
        // Does nothing if the loader is released, already prepared, has no duration source or its
        // source is not ready. Because prepared is set below, repeat runs after a success return
        // here.
        if (!loader.released && !loader.prepared && loader.durationSource != null && loader.sourceReady) {
            int size = loader.trackEntries.size();
            for (int i = 0; i < size; i++) {
                TrackQueue queue = ((TrackEntry) loader.trackEntries.valueAt(i)).queue;
                synchronized (queue) {
                    // Reads the format under the queue's lock. A queue whose format is pending
                    // counts as having none.
                    format = queue.formatPending ? null : queue.format;
                }
                if (format == null) {
                    // A single track without a format aborts the whole step with nothing changed.
                    // prepared stays false, so a later run can try again.
                    return;
                }
            }
            ConditionFlag condition = loader.loadCondition;
            synchronized (condition) {
                // The load condition is cleared under its own lock, and only after every track has
                // a format.
                condition.open = false;
            }
            TrackGroup[] groups = new TrackGroup[size];
            loader.videoOrAudioTracks = new boolean[size];
            loader.enabledTracks = new boolean[size];
            // The duration is read once, before the second pass, and the same value is later
            // passed to the listener.
            loader.durationUs = loader.durationSource.getDurationUs();
            for (int i = 0; i < size; i++) {
                TrackQueue queue = ((TrackEntry) loader.trackEntries.valueAt(i)).queue;
                synchronized (queue) {
                    format = queue.formatPending ? null : queue.format;
                }
                // Formats are read again under the lock rather than kept from the first pass. Each
                // track gets a TrackGroup holding just its own single format.
                Format[] formats = new Format[1];
                formats[0] = format;
                groups[i] = new TrackGroup(formats);
                String mimeType = format.sampleMimeType;
                boolean isVideoOrAudio = MimeTypes.isVideo(mimeType) || MimeTypes.isAudio(mimeType);
                loader.videoOrAudioTracks[i] = isVideoOrAudio;
                // The flag is OR-ed and never reset here. For example, tracks of video then text
                // give videoOrAudioTracks [true, false] and hasVideoOrAudio true.
                loader.hasVideoOrAudio |= isVideoOrAudio;
            }
            loader.formatGroups = new TrackGroupArray(groups);
            // prepared is set before the listener and callback run, so a callback that re-enters
            // this method hits the guard and returns.
            loader.prepared = true;
            PeriodListener listener = loader.listener;
            long durationUs = loader.durationUs;
            loader.durationSource.check();
            listener.onUpdate(new DurationInfo(durationUs));
            loader.callback.onPrepared(loader);
        }
    }

    private static void reportSurfaceCreated(SurfaceHost host) {
        host.dispatchEvent("surfaceCreated", new String[0]);
    }

    private static void notifyAdLoad(NativeAdPresenter presenter) {
        try {
            // Template ids 1, 2, 3, 6 and 7 each go to their own listener, and a missing listener
            // skips its case silently. Any other id only logs an error.
            switch (presenter.adData.getTemplateId()) {
                case 1:
                    if (presenter.listeners.primaryListener != null) {
                        presenter.markSource("Google", true);
                        presenter.listeners.primaryListener.onPrimaryAdLoaded((PrimaryAd) presenter.primaryAdProvider.get());
                    }
                    break;
                case 2:
                    if (presenter.listeners.secondaryListener != null) {
                        presenter.markSource("Google", true);
                        presenter.listeners.secondaryListener.onSecondaryAdLoaded((SecondaryAd) presenter.secondaryAdProvider.get());
                    }
                    break;
                case 3:
                    AdListenerSet listeners = presenter.listeners;
                    // The custom listener is looked up by the ad's custom template id. An absent
                    // id yields null, and the case is skipped.
                    if (((CustomTemplateListener) listeners.customListeners.getOrDefault(presenter.adData.getCustomTemplateId(), null)) != null) {
                        // Unlike cases 1, 2 and 6, this case marks the source only when the ad has
                        // media content.
                        if (presenter.adData.getMediaContent() != null) {
                            presenter.markSource("Google", true);
                        }
                        AdListenerSet currentListeners = presenter.listeners;
                        ((CustomTemplateListener) currentListeners.customListeners.getOrDefault(presenter.adData.getCustomTemplateId(), null)).onCustomAdLoaded((CustomTemplateAd) presenter.customAdProvider.get());
                    }
                    break;
                case 6:
                    if (presenter.listeners.unifiedListener != null) {
                        presenter.markSource("Google", true);
                        presenter.listeners.unifiedListener.onUnifiedAdLoaded((UnifiedAd) presenter.unifiedAdProvider.get());
                    }
                    break;
                case 7:
                    FallbackListener fallback = presenter.listeners.fallbackListener;
                    // Case 7 calls its listener without marking the source at all.
                    if (fallback != null) {
                        fallback.onFallbackAdLoaded((FallbackAd) presenter.fallbackAdProvider.get());
                    }
                    break;
                default:
                    AdLog.error("Wrong native template id!");
                    break;
            }
        } catch (RemoteException e) {
            // A RemoteException from any call in the switch is logged and not rethrown, so run
            // returns normally.
            AdLog.errorWithException("RemoteException when notifyAdLoad is called", e);
        }
    }

    private static void runTask(PendingTask task) {
        task.execute();
    }

    private static void resumeWorker(RequestWorker worker) {
        worker.session.handler.resume();
    }
}
