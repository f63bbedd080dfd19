// Stands in for the library's reference to the application context.
package appinit;

public class ContextRef {
    public final Object context;

    public ContextRef(Object context) {
        this.context = context;
    }
}
