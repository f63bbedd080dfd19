// Stands in for CameraX's capture session: its lock, opener, state code (StateNames) and close.
package session;

public class CaptureSessionState {
    public final Object lock = new Object();
    public final SessionOpener closer = new SessionOpener();
    public int state;

    /** Moves to RELEASED. */
    public void finishClose() {
        state = 8;
    }
}
