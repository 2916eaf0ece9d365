// Stands in for the private members of work-runtime's ConstraintTrackingWorker that ConstraintTrackingRunnable
// uses (lock, areConstraintsUnmet, future, and the retry result it sets); they are reached by reflection.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;

public final class ConstraintTrackingWorkerInternals {
    public static Object lock(ConstraintTrackingWorker worker) {
        return read(worker, "lock");
    }

    public static boolean areConstraintsUnmet(ConstraintTrackingWorker worker) {
        return (Boolean) read(worker, "areConstraintsUnmet");
    }

    @SuppressWarnings("unchecked")
    public static void setFutureRetry(ConstraintTrackingWorker worker) {
        ((SettableFuture<ListenableWorker.Result>) read(worker, "future")).set(ListenableWorker.Result.retry());
    }

    @SuppressWarnings("unchecked")
    public static void setFuture(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> future) {
        ((SettableFuture<ListenableWorker.Result>) read(worker, "future")).setFuture(future);
    }

    private static Object read(ConstraintTrackingWorker worker, String name) {
        try {
            Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(worker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
