// Stands in for the installations server: gives this install's id and auth token.
package installations;

import java.util.UUID;
import tasks.PendingTask;

public final class InstallationsClient {
    /**
     * Random per instance; Firebase persists one id.
     */
    public final String id = UUID.randomUUID().toString();
    public final String token = UUID.randomUUID().toString();
    public PendingTask getId() { return done(id); }
    public PendingTask getToken() { return done(token); }
    static PendingTask done(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }
}
