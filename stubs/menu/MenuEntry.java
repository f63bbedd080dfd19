// Stands in for AppCompat's menu item.
package menu;

public interface MenuEntry extends android.view.MenuItem {
}
