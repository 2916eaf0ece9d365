/*
 * Settles the result of a ConstraintTrackingWorker once its constraints are known. Under the
 * worker's lock it either marks the worker for retry when constraints are unmet or hands the
 * completer future to the worker as its result.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerInternals;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<ListenableWorker.Result> completer;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // The check and the chosen update run under the same lock, so other code that synchronizes
        // on it cannot change the worker's state between them.
        synchronized (ConstraintTrackingWorkerInternals.lock(this.worker)) {
            boolean workerFlag = ConstraintTrackingWorkerInternals.areConstraintsUnmet(this.worker);
            if (workerFlag) {
                ConstraintTrackingWorkerInternals.setFutureRetry(this.worker);
            } else {
                ConstraintTrackingWorkerInternals.setFuture(this.worker, this.completer);
            }

        }
    }
}
