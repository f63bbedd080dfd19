// Stands in for the measurement SDK's event listener that the app hands in.
package events;

public interface EventObserver {
}
