// Stands in for appcompat's CheckedItemAdapter: the dialog's items in the given item layout.
package i;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stable ids stay off here; appcompat's adapter reports them on.
 */
public class d_2 extends ArrayAdapter<CharSequence> {
    public d_2(Context c, int layout, int textId, CharSequence[] items) {
        super(c, layout, textId, items);
    }
}
