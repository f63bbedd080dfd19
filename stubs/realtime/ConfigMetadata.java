// Stands in for the remote config library's metadata, kept in SharedPreferences.
package realtime;

import android.content.SharedPreferences;
import java.util.Date;

public final class ConfigMetadata {
    public final SharedPreferences prefs;
    public ConfigMetadata(SharedPreferences prefs) { this.prefs = prefs; }
    public BackoffInfo getBackoffInfo() { return new BackoffInfo(new Date(prefs.getLong("realtime_backoff_end_time", -1))); }
}
