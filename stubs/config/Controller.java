// Stands in for CameraX's camera controller.
package config;

public interface Controller {
}
