// Stands in for the sign-in client that a connection drives.
package connection;

public final class ApiClient {
    public boolean connected;
    public String disconnectReason;
    public void connect() { connected = true; }
    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
