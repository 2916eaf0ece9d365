package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.ResultFuture;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // The flag is read and acted on while holding the same lock, so no other holder of that
        // lock can change state between the check and the chosen call.
        synchronized (this.worker.E) {
            boolean workerFlag = this.worker.F;
            if (workerFlag) {
                this.worker.b();
            } else {
                this.worker.G.m(this.completer);
            }

        }
    }
}
