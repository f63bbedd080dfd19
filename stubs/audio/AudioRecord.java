// Stands in for the camera library's audio source: state 0 configured, 1 started, 2 released.
package audio;

public class AudioRecord {
    public int state;
    public executors.SerialExecutor callbackExecutor;
    public adapters.CallbackDispatcher callback;
}
