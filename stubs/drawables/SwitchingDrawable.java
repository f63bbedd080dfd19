// Stands in for a drawable that switches between states with an animation.
package drawables;

import android.graphics.drawable.ColorDrawable;

public final class SwitchingDrawable extends ColorDrawable {
    public boolean animating;
    public void animate(boolean start) { animating = start; }
}
