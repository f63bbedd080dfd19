// Stands in for Remote Config; the config server is not modelled: values and custom signals are kept here.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfig {
    public long fetchTimeout = 60;
    public long minimumFetchInterval = 43200;
    public long lastFetchTime = -1;
    public String lastFetchStatus = "noFetchYet";
    public final Map<String, String> values = new HashMap<>();
    public final Map<String, String> customSignals = new HashMap<>();
    public final Executor executor;

    public RemoteConfig(Executor executor) { this.executor = executor; }

    public Map<String, String> getAll() { return new HashMap<>(values); }
}
