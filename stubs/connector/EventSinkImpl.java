// Stands in for the analytics connector and its server: the events logged, as [origin, name, params].
package connector;

import java.util.ArrayList;
import java.util.Arrays;

public class EventSinkImpl implements EventSink {
    public final ArrayList events = new ArrayList();

    public void log(String origin, String name, android.os.Bundle params) {
        events.add(Arrays.asList(origin, name, params));
    }
}
