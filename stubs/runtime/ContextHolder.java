// Stands in for the data transport's holder of the application context.
package runtime;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
