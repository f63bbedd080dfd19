// Stands in for the measurement library's delayed task on the worker's handler.
package measurement;

import android.os.Handler;

public class ScheduledTask {
    public final Handler handler;
    public final Runnable task;
    public ScheduledTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
    public void schedule(long delayMillis) {
        cancel();
        handler.postDelayed(task, delayMillis);
    }
    public void cancel() { handler.removeCallbacks(task); }
}
