// Stands in for AppCompat's action menu view: its menu mode handler and item click listener.
package androidx.appcompat.widget;

public class ActionMenuView {
    public flutterbridge.MenuHandler G0;
    public widget.ItemClickListener L0;
}
