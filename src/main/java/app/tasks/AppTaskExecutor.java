/*
 * Process-wide task executor that forwards disk work and main-thread posts to a replaceable
 * delegate. The singleton is created lazily, and the static delegateExecutor looks it up on every
 * execute. That way it always uses whichever delegate is current at that moment.
 */
package app.tasks;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AppTaskExecutor extends TaskExecutor {
    public static final Executor delegateExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            getInstance().delegate.backgroundExecutor.execute(command);
        }
    };
    /**
     * Declared volatile so the unsynchronized first check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AppTaskExecutor instance;
    public BaseTaskExecutor defaultTaskExecutor;
    public BaseTaskExecutor delegate;

    /**
     * Creates the executor with the default delegate.
     */
    public AppTaskExecutor() {
        // Both fields start as the same default executor; delegate is the one every call goes
        // through.
        delegate = defaultTaskExecutor = new BaseTaskExecutor();
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return The singleton AppTaskExecutor.
     */
    public static AppTaskExecutor getInstance() {
        // Double-checked locking: once the instance exists, the fast path skips the lock. The
        // second check inside the lock stops two racing threads from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (AppTaskExecutor.class) {
            if (instance == null) {
                instance = new AppTaskExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        Objects.requireNonNull(delegate);
        // The answer comes from the main looper's thread, not from the delegate, though the
        // delegate must still be non-null.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void executeOnDiskIO(Runnable runnable) {
        delegate.backgroundExecutor.execute(runnable);
    }

    public final void postToMainThread(Runnable runnable) {
        delegate.post(runnable);
    }
}
