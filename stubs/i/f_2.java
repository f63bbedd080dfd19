// Stands in for appcompat's AlertDialog: a framework dialog whose controller o0 lays out its content.
package i;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

public class f_2 extends Dialog {
    public final e o0;

    public f_2(Context c, int theme) {
        super(c, j(c, theme));
        o0 = new e(getContext(), this);
    }

    // A theme id is kept; 0 resolves the context theme's alert dialog theme.
    public static int j(Context c, int resId) {
        if ((resId >>> 24 & 255) >= 1) return resId;
        TypedValue v = new TypedValue();
        // Framework attribute; appcompat resolves its own alertDialogTheme.
        c.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, v, true);
        return v.resourceId;
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        o0.c();
    }
}
