// Stands in for the measurement library's frontend: trigger URIs waiting, and those registered.
package measurement;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class MeasurementFrontend extends Component {
    public ScheduledTask scheduledTask;
    public final Queue<String> triggerUris = new ConcurrentLinkedQueue<>();
    public final LinkedBlockingQueue<String> registered = new LinkedBlockingQueue<>();
    public MeasurementFrontend(MeasurementCore core) { super(core); }
}
