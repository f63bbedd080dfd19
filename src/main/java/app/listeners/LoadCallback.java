package app.listeners;

import android.content.SharedPreferences;

/** Told when PluginHost.startTask has loaded the named preferences, on its loading thread. */
public interface LoadCallback {
    /**
     * Runs on the loading thread rather than the main thread, so any view work must be posted.
     */
    void onLoaded(SharedPreferences prefs);
}
