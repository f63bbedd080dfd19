// Stands in for CameraX's config option: its id and the token it stands for.
package config;

public class Option {
    public final String id;
    public final Object token;

    public Option(String id, Object token) {
        this.id = id;
        this.token = token;
    }
}
