// Stands in for the measurement library's app info sent to the measurement service.
package measurement;

public final class AppInfo {
    public final String packageName;
    public final boolean backgrounded;
    public AppInfo(String packageName, boolean backgrounded) { this.packageName = packageName; this.backgrounded = backgrounded; }
}
