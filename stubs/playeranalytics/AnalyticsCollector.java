// Stands in for the media player's analytics collector.
package playeranalytics;

public class AnalyticsCollector {
    public media.Format player;
    public final support.Session session = new support.Session();
}
