// Stands in for the camera library's observable: its observers with their executors, and its value.
package codec;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Map<core.ListenerKey, java.util.concurrent.Executor> listeners = new HashMap<>();
    public videoinfo.StreamInfo currentValue;
}
