// Stands in for the Flutter engine's platform views channel handler, acting on the controller b's views.
package io.flutter.plugin.platform;

import android.view.MotionEvent;
import android.view.View;
import flutterbridge.TouchEvent;
import java.util.List;
import platformview.PlayerView;

public class m_2 {
    public final o_2 b;

    public m_2(o_2 b) {
        this.b = b;
    }

    View view(int id) {
        PlayerView v = b.i.get(id);
        if (v == null) throw new IllegalStateException("Unknown platform view id: " + id);
        return v.view;
    }

    public void c(int id) {
        view(id).clearFocus();
    }

    public void e(int id) {
        view(id);
        b.i.remove(id);
    }

    public void k(int id, int direction) {
        view(id).setLayoutDirection(direction);
    }

    /** Dispatches the first pointer (x and y at 7 and 8 of its coords) to the view. */
    public void i(TouchEvent t) {
        List xy = (List) ((List) t.pointerCoords).get(0);
        // Coordinates go unscaled; Flutter multiplies them by the screen density.
        view(t.viewId).dispatchTouchEvent(MotionEvent.obtain(t.downTime.longValue(), t.eventTime.longValue(), t.action,
                ((Number) xy.get(7)).floatValue(), ((Number) xy.get(8)).floatValue(), t.metaState));
    }
}
