// Replaces the camera library's sequential executor: runnables queued here run one at a time, in
// order, on the delegate executor.
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    /** 1 idle, 4 draining. */
    public int state = 1;
    public long runCount;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (queue) {
            queue.add(runnable);
            if (state == 4) return;
        }
        delegate.execute(new app.core.tasks.TaskDispatcher(this, 8));
    }
}
