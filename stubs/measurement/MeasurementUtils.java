// Stands in for the measurement library's utilities.
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.Arrays;

public final class MeasurementUtils extends Component {
    public MeasurementUtils(MeasurementCore core) { super(core); }
    Context context() { return ((MeasurementCore) core).context; }
    /** Version of the installed measurement service (Play services), 0 when missing. */
    public long getClientVersion() {
        try {
            return context().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
    public boolean matchesServerConfig(String packageName, String serverConfig) {
        return serverConfig != null && Arrays.asList(serverConfig.split(",")).contains(packageName);
    }
    /** 1 when the app may register triggers (holds the attribution permission), else 2. */
    public int getTriggerEligibility() {
        return context().checkSelfPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION") == PackageManager.PERMISSION_GRANTED ? 1 : 2;
    }
}
