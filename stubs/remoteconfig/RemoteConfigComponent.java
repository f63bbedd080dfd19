// Stands in for Remote Config's component: one config per namespace.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    public final Map<String, RemoteConfig> configs = new HashMap<>();

    public RemoteConfig get(String namespace) { return configs.get(namespace); }
}
