// Stands in for the analytics connector's event listener.
package eventbridge;

public interface EventReceiver {
    void onEvent(android.os.Bundle params);
}
