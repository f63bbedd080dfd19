// Stands in for the measurement library's long kept in SharedPreferences.
package storage;

import android.content.SharedPreferences;

public final class StoredLong {
    final SharedPreferences prefs;
    final String key;
    public StoredLong(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }
    public long get() { return prefs.getLong(key, 0); }
    public void set(long value) { prefs.edit().putLong(key, value).apply(); }
}
