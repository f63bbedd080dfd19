// Stands in for the analytics connector.
package connector;

public interface EventSink {
}
