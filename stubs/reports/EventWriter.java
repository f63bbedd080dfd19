// Stands in for Crashlytics' event store; the crash server is not modelled: events are kept as error, thread, type, event, fatal.
package reports;

import java.util.ArrayList;
import java.util.List;

public class EventWriter {
    public final List<Object[]> events = new ArrayList<>();

    public void persistEvent(Throwable error, Thread thread, String type, crashevents.NonFatalEvent event, boolean fatal) {
        events.add(new Object[] {error, thread, type, event, fatal});
    }
}
