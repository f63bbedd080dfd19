// Stands in for the analytics library's settings (session lengths in ms).
package analytics;

public final class AnalyticsConfig {
    public long minSessionDuration = 10000;
    public long sessionTimeout = Integer.MAX_VALUE;
    public boolean flushOnBackground = true;
}
