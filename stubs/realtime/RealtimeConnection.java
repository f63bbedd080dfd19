// Stands in for the realtime config server's client: one stream at a time, retried after backoff.
package realtime;

import installations.InstallationsClient;
import java.time.Clock;
import java.util.Map;
import java.util.concurrent.Executor;
import tasks.PendingTask;

public final class RealtimeConnection {
    public final ConfigMetadata metadata;
    public final Clock clock = Clock.systemUTC();
    public final InstallationsClient installations;
    public final Executor executor;
    public Object stream;
    public int retries;
    public RealtimeConnection(ConfigMetadata metadata, InstallationsClient installations, Executor executor) {
        this.metadata = metadata;
        this.installations = installations;
        this.executor = executor;
    }
    public boolean canConnect() { return stream == null; }
    public void retryLater() { retries++; }
    public PendingTask connect(Object id, Object token) {
        PendingTask task = new PendingTask();
        task.setResult(Map.of("X-Goog-Firebase-Installations-Id", id, "X-Goog-Firebase-Installations-Auth", token));
        return task;
    }
    public void onConnected(PendingTask task) {
        if (task.isSuccessful()) stream = task.getResult();
        else retryLater();
    }
}
