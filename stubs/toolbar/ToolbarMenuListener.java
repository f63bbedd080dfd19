// Stands in for AppCompat's toolbar listener on its action menu view's item clicks.
package toolbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener implements widget.ItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
