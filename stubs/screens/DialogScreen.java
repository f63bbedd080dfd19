// Stands in for a dialog fragment.
package screens;

import android.content.DialogInterface;

public final class DialogScreen {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
