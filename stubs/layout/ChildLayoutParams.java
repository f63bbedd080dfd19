// Stands in for CoordinatorLayout's child layout params and their behavior.
package layout;

public class ChildLayoutParams extends android.widget.FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(android.widget.FrameLayout.LayoutParams source) {
        super(source);
    }
}
