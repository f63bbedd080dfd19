// Stands in for AppCompat's toolbar: its menu host with the menu providers.
package androidx.appcompat.widget;

public class Toolbar {
    public final menuhost.MenuHostHelper S0 = new menuhost.MenuHostHelper();
}
