// Stands in for the player view's start coordinator.
package playback;

public final class StartCoordinator {
    public Object host;
    public boolean prepared;
    public boolean attached;
    public boolean visible;
    public boolean started;
    public void begin() { started = true; }
}
