// Stands in for AppCompat's delegate: a closed menu is reported to the window callback as feature 108.
package delegate;

import android.view.Window;
import menu.MenuModel;

public class WindowDelegate {
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) callback.onPanelClosed(108, menu);
    }
}
