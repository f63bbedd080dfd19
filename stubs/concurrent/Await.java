// Replaces the task library's blocking helpers: wait for a task, or run a callable as one.
package concurrent;

import app.plugin.PluginHost;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import tasks.PendingTask;

public final class Await {
    /**
     * Unlike the task library's await, this does not throw IllegalStateException when called on
     * the main thread.
     */
    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            PluginHost latch = new PluginHost(18);
            task.addSuccessListener(Runnable::run, latch);
            task.addFailureListener(Runnable::run, latch);
            task.addCancelListener(Runnable::run, latch);
            ((CountDownLatch) latch.state).await();
        }
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    public static PendingTask call(Executor executor, Callable<?> callable) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
