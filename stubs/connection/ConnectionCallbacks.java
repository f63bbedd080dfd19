// Stands in for the services library's connection failure callback.
package connection;

import results.ConnectionStatus;

public interface ConnectionCallbacks {
    void onConnectionFailed(ConnectionStatus status);
}
