// Stands in for the realtime config listener (code 17) that takes up the connection task's result.
package listeners;

import realtime.RealtimeConnection;
import tasks.CompleteListener;
import tasks.PendingTask;

public final class TaskListener implements CompleteListener {
    public final Object target;
    public final PendingTask task;
    public TaskListener(Object target, int code, PendingTask task) {
        this.target = target;
        this.task = task;
    }
    @Override
    public void onTaskComplete(PendingTask all) { ((RealtimeConnection) target).onConnected(task); }
}
