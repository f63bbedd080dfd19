// Stands in for Crashlytics' non-fatal event of a session.
package crashevents;

import java.util.Map;

public class NonFatalEvent {
    public final String sessionId;
    public final long timestamp;
    public final Map data;

    public NonFatalEvent(String sessionId, long timestamp, Map data) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.data = data;
    }
}
