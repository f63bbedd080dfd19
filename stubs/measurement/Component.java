// Stands in for the measurement library's component base: belongs to a core, runs on its worker.
package measurement;

public class Component {
    public final Object core;
    public boolean initialized;
    public Component(Object core) { this.core = core; }
    public void initialize() { initialized = true; }
    public void assertOnWorker() { ((MeasurementCore) core).worker.assertOnWorker(); }
    public void assertReady() { if (!initialized) throw new IllegalStateException("Not initialized"); }
}
