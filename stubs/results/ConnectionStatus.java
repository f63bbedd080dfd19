// Stands in for the services library's connection result.
package results;

public final class ConnectionStatus {
    public final int code;
    public ConnectionStatus(int code) { this.code = code; }
}
