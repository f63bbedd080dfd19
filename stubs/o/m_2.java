// Stands in for appcompat's menu dialog helper: the key listener a dialog is given.
package o;

import android.content.DialogInterface;

public interface m_2 extends DialogInterface.OnKeyListener {}
