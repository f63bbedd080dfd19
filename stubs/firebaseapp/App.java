// Stands in for Firebase's app: name, options, data collection flag and components.
package firebaseapp;

import java.util.HashMap;
import java.util.Map;

public class App {
    public static final Map<String, App> apps = new HashMap<>();
    public final String name;
    public final Options options;
    public boolean deleted;
    public Boolean dataCollectionEnabled = true;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public App(String name, Options options) {
        this.name = name;
        this.options = options;
        apps.put(name, this);
    }

    /**
     * Returns null if no default app was made, whereas FirebaseApp.getInstance throws
     * IllegalStateException.
     */
    public static App getDefault() { return apps.get("[DEFAULT]"); }

    public void checkNotDeleted() { if (deleted) throw new IllegalStateException("FirebaseApp was deleted"); }

    public Boolean isDataCollectionEnabled() { return dataCollectionEnabled; }

    public Object getComponent(Class<?> type) { return components.get(type); }
}
