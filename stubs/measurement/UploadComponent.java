// Stands in for the measurement library's upload component base: counted by its controller when made and when initialised.
package measurement;

public class UploadComponent extends Component {
    public final UploadController controller;
    public UploadComponent(UploadController controller) {
        super(controller.core);
        this.controller = controller;
        controller.expectedComponents++;
    }
    @Override
    public void initialize() {
        super.initialize();
        controller.initializedComponents++;
    }
}
