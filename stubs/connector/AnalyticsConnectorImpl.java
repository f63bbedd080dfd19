// Stands in for Firebase's analytics connector; the measurement server is not modelled: events are kept as origin, name, params.
package connector;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) { events.add(new Object[] {origin, name, params}); }
}
