// Replaces the task library's task and its completion source: a result or an error set once, then
// the listeners run on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask implements TaskResult, ResultCallback, TaskSource {
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception error;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && error == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
            // A failed task throws a plain RuntimeException wrapping its error here, where the
            // task library throws its RuntimeExecutionException.
            if (error != null) throw new RuntimeException(error);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return error;
        }
    }

    @Override
    public void setResult(Object value) {
        if (!finish(value, null, false)) throw new IllegalStateException("Task is already complete");
    }

    @Override
    public void setException(Exception exception) {
        if (!finish(null, exception, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    @Override
    public boolean trySetError(Exception exception) {
        return finish(null, exception, false);
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception exception, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            error = exception;
            canceled = cancel;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) listener.run();
        return true;
    }

    private PendingTask whenDone(Executor executor, Runnable action) {
        Runnable listener = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }

    public PendingTask addListener(Executor executor, CompleteListener listener) {
        return whenDone(executor, () -> listener.onTaskComplete(this));
    }

    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) listener.onResult(result);
        });
    }

    public PendingTask addFailureListener(Executor executor, FailureListener listener) {
        return whenDone(executor, () -> {
            Exception e = getException();
            if (e != null) listener.onError(e);
        });
    }

    public PendingTask addCancelListener(Executor executor, CancelListener listener) {
        return whenDone(executor, () -> {
            if (isCanceled()) listener.onComplete();
        });
    }

    /** Runs the continuation on the executor once this task finishes and mirrors the task it returns. */
    public PendingTask thenCompose(Executor executor, Continuation continuation) {
        PendingTask next = new PendingTask();
        addListener(executor, finished -> {
            try {
                PendingTask inner = continuation.then(finished);
                if (inner == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                inner.addListener(Runnable::run, done -> {
                    if (done.isCanceled()) next.trySetCanceled();
                    else if (done.getException() != null) next.trySetError(done.getException());
                    else next.trySetResult(done.getResult());
                });
            } catch (Exception e) {
                // Any exception the continuation throws fails the next task as it is. The task
                // library unwraps a RuntimeExecutionException and fails with its cause, so a
                // getResult on a failed task passes on the wrapper here.
                next.trySetError(e);
            }
        });
        return next;
    }
}
