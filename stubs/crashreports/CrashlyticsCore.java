// Stands in for Crashlytics' core.
package crashreports;

public class CrashlyticsCore {
    public final ExceptionHandler controller;

    public CrashlyticsCore(ExceptionHandler controller) { this.controller = controller; }
}
