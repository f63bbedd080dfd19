// Stands in for the library's store bound to an application context.
package storage;

public class ContextStore {
    public final android.content.Context context;

    public ContextStore(android.content.Context context) {
        this.context = context;
    }
}
