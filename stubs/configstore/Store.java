// Stands in for Remote Config's personalization state: the analytics provider and the choice logged per arm.
package configstore;

import java.util.HashMap;
import java.util.Map;

public class Store {
    public providers.Provider analyticsProvider;
    public final Map<String, String> choiceByArm = new HashMap<>();
}
