// Stands in for AppCompat's menu item hover listener.
package menu;

public interface HoverListener {
    void scheduleNext(MenuModel menu, MenuEntry item);

    void cancelScheduled(MenuModel menu, MenuEntry item);
}
