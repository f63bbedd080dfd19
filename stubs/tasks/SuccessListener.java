// Stands in for the task library's success listener.
package tasks;

public interface SuccessListener {
    void onResult(Object result);
}
