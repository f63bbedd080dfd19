// Stands in for the drag helper's state (0 idle).
package dragging;

public final class DragTracker {
    public int dragState;
    public Object capturedView;
    public void setDragState(int state) {
        dragState = state;
        if (state == 0) capturedView = null;
    }
}
