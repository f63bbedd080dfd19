// Stands in for CameraX's config option: its id.
package config;

public class Option {
    public final String id;

    public Option(String id, Object token) {
        this.id = id;
    }
}
