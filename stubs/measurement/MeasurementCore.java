// Stands in for the measurement library's core, holding its components, and its checks on them.
package measurement;

import android.content.Context;
import android.os.Looper;
import java.time.Clock;

public final class MeasurementCore {
    public final Context context;
    public final MeasurementWorker worker;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementConfig config = new MeasurementConfig();
    public final Clock clock = Clock.systemUTC();
    public final MeasurementPreferences prefs;
    public final MeasurementUtils utils;
    public final MeasurementFrontend frontend;
    public final ServiceConnector connector;
    public final SessionTracker tracker;
    public ScheduledTask uploadScheduler;
    public MeasurementCore(Context context, Looper worker) {
        this.context = context;
        this.worker = new MeasurementWorker(worker);
        prefs = new MeasurementPreferences(this);
        utils = new MeasurementUtils(this);
        frontend = new MeasurementFrontend(this);
        connector = new ServiceConnector(this);
        tracker = new SessionTracker(this);
        for (Component c : new Component[] {prefs, utils, frontend, connector, tracker}) c.initialize();
    }
    public ServiceConnector serviceConnector() {
        checkStarted(connector);
        return connector;
    }
    public static void checkComponent(Object c) { if (c == null) throw new IllegalStateException("Component not created"); }
    public static void checkPresent(Object c) { checkComponent(c); }
    public static void checkInitialized(Component c) {
        checkComponent(c);
        if (!c.initialized) throw new IllegalStateException("Component not initialized: " + c.getClass());
    }
    public static void checkStarted(Component c) { checkInitialized(c); }
}
