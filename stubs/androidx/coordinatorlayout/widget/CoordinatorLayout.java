// Stands in for AndroidX's CoordinatorLayout: last insets z0 and whether the status bar is drawn A0.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import insets.WindowInsetsWrapper;

/**
 * Extends FrameLayout here, unlike AndroidX, where CoordinatorLayout extends ViewGroup; children
 * get no behaviors.
 */
public class CoordinatorLayout extends android.widget.FrameLayout {
    public WindowInsetsWrapper z0;
    public boolean A0;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new layout.ChildLayoutParams(-2, -2);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof layout.ChildLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new layout.ChildLayoutParams((LayoutParams) super.generateLayoutParams(p));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new layout.ChildLayoutParams(super.generateLayoutParams(attrs));
    }
}
