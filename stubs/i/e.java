// Stands in for appcompat's AlertController: lays the dialog's title, icon and list into it.
package i;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class e {
    public final Context a;
    public final Dialog b;
    public CharSequence d;
    public ListView e;
    public Drawable j;
    public ImageView k;
    public TextView l;
    public View n;
    public ListAdapter o;
    public int p = -1;
    public int r = com.vast.listenlightsafetyapp.R.layout.select_dialog;
    public int s = android.R.layout.select_dialog_singlechoice;
    public int t = android.R.layout.select_dialog_item;

    public e(Context c, Dialog dialog) {
        a = c;
        b = dialog;
    }

    /**
     * Builds a plain vertical LinearLayout with only the title, icon and list; appcompat instead
     * inflates its alert layout, including message and button panels.
     */
    void c() {
        LinearLayout v = new LinearLayout(a);
        v.setOrientation(LinearLayout.VERTICAL);
        if (n != null) v.addView(n);
        else if (d != null) {
            k = new ImageView(a);
            k.setImageDrawable(j);
            k.setVisibility(j == null ? View.GONE : View.VISIBLE);
            l = new TextView(a);
            l.setText(d);
            v.addView(k);
            v.addView(l);
        }
        if (e != null) {
            e.setAdapter(o);
            if (p > -1) e.setItemChecked(p, true);
            v.addView(e);
        }
        b.setContentView(v);
    }
}
