// Stands in for the camera library's runnable that hands a value to an observer (code 20).
package ui;

import core.ListenerKey;

public class Callback implements Runnable {
    final ListenerKey key;
    final Object value;

    public Callback(ListenerKey key, int code, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() { key.onNewData(value); }
}
