// Stands in for the measurement library's frontend task (3: register the waiting trigger URIs).
package measurement;

public final class FrontendTask implements Runnable {
    final MeasurementFrontend frontend;
    public FrontendTask(MeasurementFrontend frontend, int code) { this.frontend = frontend; }
    @Override
    public void run() {
        for (String uri; (uri = frontend.triggerUris.poll()) != null; ) frontend.registered.add(uri);
    }
}
