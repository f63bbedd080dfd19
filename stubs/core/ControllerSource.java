// Stands in for CameraX's camera controller source.
package core;

public interface ControllerSource {
    config.Controller getController();
}
