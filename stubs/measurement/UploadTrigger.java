// Stands in for the measurement library's trigger of upload cycles.
package measurement;

public final class UploadTrigger {
    public final UploadController controller;
    public UploadTrigger(UploadController controller) { this.controller = controller; }
}
