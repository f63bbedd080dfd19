// Stands in for Crashlytics' controller: the open sessions (newest first) and the event writer.
package crashreports;

import java.util.Collections;
import java.util.TreeSet;

public class ExceptionHandler {
    public SessionState sessionState;
    public final TreeSet<String> openSessions = new TreeSet<>(Collections.reverseOrder());
    public final reports.EventWriter eventWriter = new reports.EventWriter();

    public String currentSessionId() { return openSessions.isEmpty() ? null : openSessions.first(); }
}
