// Stands in for the measurement library's call on the service (1: send the app info).
package measurement;

public final class ServiceCall implements Runnable {
    final ServiceConnector connector;
    final Object data;
    public ServiceCall(ServiceConnector connector, Object data, int code) {
        this.connector = connector;
        this.data = data;
    }
    @Override
    public void run() { connector.service.add(data); }
}
