// Stands in for the player view's start coordinator.
package playback;

public final class StartCoordinator {
    public Object host;
    public boolean prepared, attached, visible, started;
    public void begin() { started = true; }
}
