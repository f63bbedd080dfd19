// Stands in for the analytics connector under the name PluginHost uses: it is AnalyticsConnectorImpl.
package connector;

public class EventSinkImpl extends AnalyticsConnectorImpl {
    public void log(String origin, String name, android.os.Bundle params) {
        logEvent(origin, name, params);
    }
}
