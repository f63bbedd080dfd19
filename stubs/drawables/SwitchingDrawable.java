// Stands in for a drawable that switches between states with an animation.
package drawables;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;

public final class SwitchingDrawable extends ColorDrawable {
    public boolean animating;
    public long startTime;
    public void animate(boolean start) { animating = start; startTime = SystemClock.uptimeMillis(); }
}
