// Stands in for the measurement library's service connection callbacks.
package measurement;

public final class ServiceConnectionHandler {
    public final ServiceConnector connector;
    public ServiceConnectionHandler(ServiceConnector connector) { this.connector = connector; }
}
