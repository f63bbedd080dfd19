// Stands in for the task library's failure listener.
package tasks;

public interface FailureListener {
    void onError(Exception exception);
}
