// Stands in for the analytics server's client: tracked events are queued and flush sends them.
package analytics;

import common.PeopleRecorder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flush here moves queued events into a list and sends nothing over the network, unlike the real
 * client.
 */
public final class AnalyticsClient {
    public boolean trackAutomaticEvents = true;
    public boolean optedOut;
    public final PeopleRecorder people = new PeopleRecorder(this);
    public final AnalyticsConfig settings = new AnalyticsConfig();
    public final List<JSONObject> queue = new ArrayList<>();
    public final List<JSONObject> sent = new ArrayList<>();
    public boolean hasOptedOutTracking() { return optedOut; }
    public void track(String event, JSONObject properties, boolean automatic) throws JSONException {
        if (!optedOut) queue.add(new JSONObject().put("event", event).put("properties", properties));
    }
    public void flush() {
        sent.addAll(queue);
        queue.clear();
    }
}
