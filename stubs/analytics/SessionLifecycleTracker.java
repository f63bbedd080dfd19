// Stands in for the analytics library's activity lifecycle tracker of app sessions.
package analytics;

public final class SessionLifecycleTracker {
    public static long sessionStartTime;
    public boolean foreground;
    public boolean paused;
    public final AnalyticsClient api;
    public final AnalyticsConfig config;
    public SessionLifecycleTracker(AnalyticsClient api) {
        this.api = api;
        config = api.settings;
    }
}
