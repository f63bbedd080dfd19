// Stands in for the services library's connection to one client.
package connection;

public final class ClientConnection {
    public final ApiClient client;
    public ClientConnection(ApiClient client) { this.client = client; }
    public void refresh() { if (!client.connected) client.connect(); }
}
