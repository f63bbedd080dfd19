// Stands in for the measurement library's boolean kept in SharedPreferences.
package storage;

import android.content.SharedPreferences;

public final class StoredBoolean {
    final SharedPreferences prefs;
    final String key;
    public StoredBoolean(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }
    public void set(boolean value) { prefs.edit().putBoolean(key, value).apply(); }
}
