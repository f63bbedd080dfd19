// Stands in for the services library's pending connection attempt.
package connection;

public final class ConnectionAttempt {
    public ConnectionCallbacks callbacks;
}
