// Stands in for the Crashlytics Flutter plugin; collection follows the app's data collection flag.
package crashplugin;

public class CrashlyticsPlugin {
    public static Boolean isCollectionEnabled(CrashlyticsPlugin plugin, firebaseapp.App app) { return app.isDataCollectionEnabled(); }
}
