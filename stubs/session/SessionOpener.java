// Stands in for CameraX's capture session opener, released when opening ends.
package session;

public class SessionOpener {
    public boolean released;

    public void release() {
        released = true;
    }
}
