// Stands in for the camera library's handler-scheduled runnable: the task is taken once, to run or to cancel.
package executors;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable implements Runnable {
    public final AtomicReference<Runnable> reference;
    public ScheduledRunnable(Runnable task) { reference = new AtomicReference<>(task); }
    @Override
    public void run() {
        Runnable task = reference.getAndSet(null);
        if (task != null) task.run();
    }
}
