// Stands in for the measurement library's app info sent to the measurement service.
package measurement;

public final class AppInfo {
    public final String packageName;
    public AppInfo(String packageName) { this.packageName = packageName; }
}
