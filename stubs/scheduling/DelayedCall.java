// Stands in for the camera library's delayed call on a handler.
package scheduling;

import android.os.Handler;
import executors.ScheduledRunnable;

public final class DelayedCall {
    public final Object handler;
    public final Object pendingRunnable;
    public DelayedCall(Handler handler, Runnable task, long delayMillis) {
        this.handler = handler;
        ScheduledRunnable runnable = new ScheduledRunnable(task);
        pendingRunnable = runnable;
        handler.postDelayed(runnable, delayMillis);
    }
}
