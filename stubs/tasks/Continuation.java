// Stands in for the task library's continuation that turns a finished task into the next one.
package tasks;

public interface Continuation {
    PendingTask then(PendingTask task) throws Exception;
}
