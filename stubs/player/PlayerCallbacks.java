// Stands in for the media player's listener of its queue.
package player;

public class PlayerCallbacks {
    public final playeranalytics.AnalyticsCollector analyticsCollector;

    public PlayerCallbacks(playeranalytics.AnalyticsCollector c) { analyticsCollector = c; }
}
