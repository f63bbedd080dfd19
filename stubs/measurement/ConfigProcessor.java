// Stands in for the measurement library's upload-side config processor.
package measurement;

public final class ConfigProcessor extends UploadComponent {
    public ConfigProcessor(UploadController controller) { super(controller); }
}
