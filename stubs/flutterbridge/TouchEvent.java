// Stands in for the Flutter engine's platform view touch: the parts the stand-in controller dispatches.
package flutterbridge;

public class TouchEvent {
    public final int viewId;
    public final int action;
    public final int metaState;
    public final Number downTime;
    public final Number eventTime;
    public final Object pointerCoords;

    public TouchEvent(int viewId, Number downTime, Number eventTime, int action, int pointerCount, Object pointerProperties,
            Object pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId,
            int edgeFlags, int source, int flags, long motionEventId) {
        // The engine's touch keeps every argument; this stub keeps six of sixteen.
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.pointerCoords = pointerCoords;
        this.metaState = metaState;
    }
}
