// Stands in for the measurement service connection: service is what the connected service received, null when not connected.
package measurement;

import android.content.ComponentName;
import java.util.ArrayList;
import java.util.List;

public final class ServiceConnector extends Component {
    public List<Object> service;
    public ServiceConnector(MeasurementCore core) { super(core); }
    public boolean isServiceAvailable() { return service != null; }
    public void connect() { if (service == null) service = new ArrayList<>(); }
    public AppInfo buildAppInfo(boolean backgrounded) {
        return new AppInfo(((MeasurementCore) core).context.getPackageName());
    }
    /**
     * Runs the call at once; the library queues calls until its asynchronous bind completes.
     */
    public void runOnService(Runnable call) {
        connect();
        call.run();
    }
    public static void handleServiceDisconnected(ServiceConnector connector, ComponentName name) {
        connector.service = null;
        ((MeasurementCore) connector.core).logger.debug.logValue(name, "Disconnected from device MeasurementService");
    }
}
