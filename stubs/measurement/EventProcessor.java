// Stands in for the measurement library's upload-side event processor.
package measurement;

public final class EventProcessor extends UploadComponent {
    public EventProcessor(UploadController controller) { super(controller); }
}
