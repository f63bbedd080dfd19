// Stands in for the task library's read side of a task; PendingTask implements it.
package tasks;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();
}
