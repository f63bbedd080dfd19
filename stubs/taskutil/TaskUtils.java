// Stands in for the task library's helpers: whenAll finishes once every given task has.
package taskutil;

import java.util.concurrent.atomic.AtomicInteger;
import tasks.PendingTask;

public final class TaskUtils {
    public static PendingTask whenAll(PendingTask... tasks) {
        PendingTask all = new PendingTask();
        AtomicInteger left = new AtomicInteger(tasks.length);
        // Unlike Play services, empty input never completes and failures still succeed.
        for (PendingTask task : tasks) task.addListener(Runnable::run, done -> {
            if (left.decrementAndGet() == 0) all.setResult(null);
        });
        return all;
    }
}
