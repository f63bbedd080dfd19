// Stands in for the measurement library's upload-side module (kind 1).
package measurement;

public final class ComponentModule extends UploadComponent {
    public ComponentModule(UploadController controller, int kind) { super(controller); }
}
