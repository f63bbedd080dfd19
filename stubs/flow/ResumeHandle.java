// Stands in for a coroutine continuation: resumed once with a value or an error.
package flow;

public class ResumeHandle {
    public boolean resumed;
    public Object value;
    public Throwable error;
}
