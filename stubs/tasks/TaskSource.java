// Stands in for the task library's completion source that may fail once; PendingTask implements it.
package tasks;

public interface TaskSource {
    boolean trySetError(Exception exception);
}
