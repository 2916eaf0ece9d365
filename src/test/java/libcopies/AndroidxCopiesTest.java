/*
 * Checks the task executor and the constraint-tracking work classes. AppTaskExecutor is a
 * singleton that runs delegate work on a thread other than the main thread and posts Runnables to
 * the main looper. ConstraintTrackingRunnable completes a ConstraintTrackingWorker's future,
 * either from an inner future or with a retry result when constraints were reported as not met.
 */
package libcopies;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.tasks.AppTaskExecutor;
import app.work.ConstraintTrackingRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidxCopiesTest {
    @Test
    public void taskExecutorRunsIoOffTheMainThreadAndPostsToIt() throws Exception {
        AppTaskExecutor executor = AppTaskExecutor.getInstance();
        assertSame(executor, AppTaskExecutor.getInstance());
        // Under Robolectric the test thread is the main looper thread, so this is true here.
        assertTrue(executor.isMainThread());

        // Starts at true, so only a false written by the task on the other thread can pass the
        // check below.
        AtomicBoolean ioOnMain = new AtomicBoolean(true);
        CountDownLatch done = new CountDownLatch(1);
        AppTaskExecutor.delegateExecutor.execute(() -> {
            ioOnMain.set(executor.isMainThread());
            done.countDown();
        });
        // Waits up to 5 s for the task; a timeout fails here rather than leaving the flag unread.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertFalse(ioOnMain.get());

        AtomicBoolean posted = new AtomicBoolean();
        executor.postToMainThread(() -> posted.set(true));
        // The posted Runnable is only queued and runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.get());
    }

    private static ConstraintTrackingWorker worker() {
        // Parameters use a random id, empty input data and tags, a run attempt and generation of
        // 0, an executor whose lambda does nothing, and null for the rest.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, command -> { }, null, null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), parameters);
    }

    @Test
    public void constraintTrackingHandsOverOrRetries() throws Exception {
        ConstraintTrackingWorker met = worker();
        // startWork returns the future first; the runnable below decides how it completes.
        ListenableFuture<ListenableWorker.Result> metFuture = met.startWork();
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        new ConstraintTrackingRunnable(met, inner).run();
        // The inner future is completed after the runnable has run, so the outer future must
        // follow the inner one's later success.
        inner.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), metFuture.get());

        ConstraintTrackingWorker unmet = worker();
        ListenableFuture<ListenableWorker.Result> unmetFuture = unmet.startWork();
        // ConstraintsNotMet is reported before the runnable runs, so the worker's future resolves
        // to retry and the inner future is never used.
        unmet.onConstraintsStateChanged(new WorkSpec("id", "Worker"), new ConstraintsState.ConstraintsNotMet(1));
        new ConstraintTrackingRunnable(unmet, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), unmetFuture.get());
    }
}
