// Stands in for AppCompat's menu open and close callback.
package widget;

import menu.MenuModel;

public interface OpenCloseCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuModel menu);
}
