// Stands in for the measurement library's upload controller; its upload cycle hands queued bundles to the server stand-in (sent).
package measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.IOException;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadController {
    public final MeasurementCore core;
    public final ConfigSource configSource;
    public UploadHelper uploadHelper;
    public MeasurementDatabase database;
    public UploadPreferences uploadPrefs;
    public ConfigProcessor configProcessor;
    public ComponentModule componentModule;
    public EventProcessor eventProcessor;
    public UploadTrigger uploadTrigger;
    public int expectedComponents;
    public int initializedComponents;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final List<byte[]> sent = new ArrayList<>();
    public UploadController(MeasurementCore core, ConfigSource configSource) {
        this.core = core;
        this.configSource = configSource;
    }
    public MeasurementWorker worker() { return core.worker; }
    public MeasurementConfig config() { return core.config; }
    public MeasurementLogger logger() { return core.logger; }
    public Clock clock() { return core.clock; }
    public static void ensureInitialized(UploadComponent c) { MeasurementCore.checkInitialized(c); }
    public void runUploadCycle() {
        worker().assertOnWorker();
        SQLiteDatabase db = database.openDatabase();
        try (Cursor c = db.query("queue", new String[] {"data"}, null, null, null, null, null)) {
            while (c.moveToNext()) sent.add(c.getBlob(0));
        }
        // Empties the queue without any network response; the library removes bundles only after a
        // successful upload.
        db.delete("queue", null, null);
    }
    public void onUploadFinished(String appId, int status, IOException error, byte[] response, Map headers) {
        if ((status == 200 || status == 204) && error == null) {
            logger().verbose.logValues(status, response.length, "Successful upload. Got network response. code, size");
        } else {
            logger().warning.logValues(status, error, "Network upload failed. Will retry later. code, error");
        }
    }
}
