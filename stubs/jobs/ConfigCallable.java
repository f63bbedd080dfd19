// Stands in for Remote Config's job (code 2): custom signals stored, a null value removing its key.
package jobs;

import java.util.Map;
import remoteconfig.RemoteConfig;

public class ConfigCallable implements java.util.concurrent.Callable<Object> {
    final RemoteConfig config;
    final callbacks.CallbackAdapter signals;

    public ConfigCallable(RemoteConfig config, int code, callbacks.CallbackAdapter signals) {
        this.config = config;
        this.signals = signals;
    }

    @Override
    public Object call() {
        for (Map.Entry<String, String> e : signals.signals.values.entrySet()) {
            if (e.getValue() == null) config.customSignals.remove(e.getKey());
            else config.customSignals.put(e.getKey(), e.getValue());
        }
        return null;
    }
}
