package app.core.tasks;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a drag holds near its edge; TaskDispatcher task 0 runs one frame of it and
 * posts itself for the next while animating is set.
 */
public final class AutoScroller {
    public final FlingInterpolator interpolator = new FlingInterpolator();
    public final View targetView;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        // Both fields hold the same list, so targetView and listView always refer to one object.
        this.targetView = listView;
        this.listView = listView;
    }

    /**
     * If min is greater than max, a value above max still returns max, because max is checked
     * first.
     */
    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    // The sign of the interpolator's scale is the scroll direction; a scale of 0 never scrolls.
    public boolean shouldAnimate() {
        float scale = interpolator.scale;
        // canScrollList takes 1 for down and -1 for up, so a positive scale scrolls down.
        return scale != 0 && listView.canScrollList(scale > 0 ? 1 : -1);
    }
}
