// Stands in for androidx.arch.core.executor.DefaultTaskExecutor (core-runtime) as AppTaskExecutor reads it:
// its private disk-IO executor as backgroundExecutor, and postToMainThread as post.
package app.tasks;

import androidx.arch.core.executor.DefaultTaskExecutor;

import java.util.concurrent.Executor;

public class BaseTaskExecutor extends DefaultTaskExecutor {
    public final Executor backgroundExecutor = this::executeOnDiskIO;

    public void post(Runnable runnable) {
        postToMainThread(runnable);
    }
}
