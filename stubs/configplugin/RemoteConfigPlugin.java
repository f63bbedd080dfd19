// Stands in for the Remote Config Flutter plugin's conversions.
package configplugin;

import java.util.HashMap;
import java.util.Map;
import remoteconfig.RemoteConfig;

public class RemoteConfigPlugin {
    public static HashMap<String, Object> configProperties(RemoteConfig c) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("fetchTimeout", c.fetchTimeout);
        m.put("minimumFetchInterval", c.minimumFetchInterval);
        m.put("lastFetchTime", c.lastFetchTime);
        m.put("lastFetchStatus", c.lastFetchStatus);
        return m;
    }

    public static Map<String, Object> parametersToMap(Map<String, String> all) {
        Map<String, Object> m = new HashMap<>();
        for (Map.Entry<String, String> e : all.entrySet()) {
            Map<String, Object> p = new HashMap<>();
            // Only "value" is set; the Flutter plugin also puts a "source" entry per parameter.
            p.put("value", e.getValue().getBytes());
            m.put(e.getKey(), p);
        }
        return m;
    }
}
