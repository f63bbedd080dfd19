// Stands in for AppCompat's menu builder callback told of a menu mode change.
package flutterbridge;

public interface MenuHandler {
    void onMenuModeChange(menu.MenuModel menu);
}
