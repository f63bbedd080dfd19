// Stands in for Firebase Performance's transport: the logged metrics with their process state.
package transport;

import java.util.LinkedHashMap;
import java.util.Map;
import metrics.SessionInfo;

public class SessionReporter {
    public final Map<SessionInfo, metrics.Callback> logged = new LinkedHashMap<>();

    public void log(metrics.SessionInfoBuilder b, metrics.Callback state) { logged.put(b.instance, state); }
}
