// Stands in for the measurement library's session timeout task.
package measurement;

import android.os.Handler;

public final class TimeoutTask extends ScheduledTask {
    public TimeoutTask(Handler handler, Runnable task) { super(handler, task); }
}
