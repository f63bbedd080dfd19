// Stands in for the popup list's drop-down list view.
package views;

import android.content.Context;
import android.widget.ListView;

public final class DropDownList extends ListView {
    public Runnable resolveHoverRunnable;
    public DropDownList(Context context) { super(context); }
    @Override
    public void drawableStateChanged() { super.drawableStateChanged(); }
}
