// Stands in for ML Kit's background executor: one worker thread.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum BackgroundExecutor implements Executor {
    INSTANCE;

    public final ExecutorService pool = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
