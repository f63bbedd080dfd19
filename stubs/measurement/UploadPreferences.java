// Stands in for the measurement library's upload preferences, kept in SharedPreferences.
package measurement;

import storage.StoredLong;

public final class UploadPreferences extends UploadComponent {
    public final StoredLong initTime;
    public UploadPreferences(UploadController controller) {
        super(controller);
        initTime = new StoredLong(((MeasurementCore) core).prefs.prefs, "first_open_time");
    }
}
