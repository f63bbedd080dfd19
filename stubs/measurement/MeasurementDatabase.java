// Stands in for the measurement library's database, on SQLite.
package measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class MeasurementDatabase extends UploadComponent {
    static final String NAME = "google_app_measurement.db";
    SQLiteDatabase db;
    public MeasurementDatabase(UploadController controller) { super(controller); }
    Context context() { return ((MeasurementCore) core).context; }
    public boolean isAvailable() { return context().getDatabasePath(NAME).exists(); }
    public SQLiteDatabase openDatabase() {
        if (db == null) {
            db = context().openOrCreateDatabase(NAME, 0, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS queue (data BLOB, expiry_millis INTEGER)");
        }
        return db;
    }
    /** Deletes queued bundles whose expiry time has passed. */
    public void pruneExpired() {
        assertOnWorker();
        assertReady();
        openDatabase().delete("queue", "expiry_millis < ?", new String[] {String.valueOf(System.currentTimeMillis())});
    }
}
