// Stands in for the analytics library's preferences load: reads the named preferences, hands them to the callback.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import app.listeners.LoadCallback;
import java.util.concurrent.Callable;

public class PendingTask implements Callable<SharedPreferences> {
    final Context context;
    final String name;
    final LoadCallback callback;

    public PendingTask(Context context, String name, LoadCallback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public SharedPreferences call() {
        SharedPreferences prefs = context.getSharedPreferences(name, 0);
        callback.onLoaded(prefs);
        return prefs;
    }
}
