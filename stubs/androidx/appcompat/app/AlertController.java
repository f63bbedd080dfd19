// Stands in for appcompat's AlertController; only its list view, which select_dialog.xml inflates.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {
    public static class RecycleListView extends ListView {
        public RecycleListView(Context c, AttributeSet a) {
            super(c, a);
        }
    }
}
