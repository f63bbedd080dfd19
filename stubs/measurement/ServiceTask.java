// Stands in for the measurement library's connection task (2: reconnect to the service).
package measurement;

public final class ServiceTask implements Runnable {
    final ServiceConnector connector;
    public ServiceTask(ServiceConnector connector, int code) { this.connector = connector; }
    @Override
    public void run() { connector.connect(); }
}
