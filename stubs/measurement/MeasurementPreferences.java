// Stands in for the measurement library's preferences, kept in SharedPreferences.
package measurement;

import android.content.SharedPreferences;
import storage.StoredBoolean;

public final class MeasurementPreferences extends Component {
    public final SharedPreferences prefs;
    public final StoredBoolean inBackground;
    public MeasurementPreferences(MeasurementCore core) {
        super(core);
        prefs = core.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        inBackground = new StoredBoolean(prefs, "app_backgrounded");
    }
}
