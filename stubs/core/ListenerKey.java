// Stands in for the camera library's observer of a value.
package core;

public interface ListenerKey {
    void onNewData(Object value);
}
