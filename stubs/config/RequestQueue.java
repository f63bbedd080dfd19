// Stands in for CameraX's mutable options bundle: each option id's values by priority.
package config;

import java.util.EnumMap;
import java.util.HashMap;

public class RequestQueue extends HashMap<String, EnumMap<Priority, Object>> {
    public static RequestQueue create() {
        return new RequestQueue();
    }

    public void insert(Option option, Priority priority, Object value) {
        computeIfAbsent(option.id, k -> new EnumMap<>(Priority.class)).put(priority, value);
    }
}
