// Stands in for the task library's cancellation listener.
package tasks;

public interface CancelListener {
    void onComplete();
}
