// Stands in for the task library's completion source; PendingTask implements it.
package tasks;

public interface ResultCallback {
    void setResult(Object result);

    void setException(Exception exception);
}
