// Stands in for the Firebase core Flutter plugin's registry: each plugin's constants for an app, by channel name.
package io.flutter.plugins.firebase.core;

import concurrent.Await;
import firebaseapp.App;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import tasks.PendingTask;

public final class FlutterFirebasePluginRegistry {
    public static final Map<String, Function<App, PendingTask>> plugins = new HashMap<>();

    public static PendingTask getPluginConstantsForFirebaseApp(App app) {
        PendingTask task = new PendingTask();
        Map<String, Object> constants = new HashMap<>();
        try {
            for (Map.Entry<String, Function<App, PendingTask>> e : plugins.entrySet()) constants.put(e.getKey(), Await.await(e.getValue().apply(app)));
            task.setResult(constants);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
