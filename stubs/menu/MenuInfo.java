// Stands in for AppCompat's cascading popup info on one showing menu.
package menu;

public class MenuInfo {
    public final MenuModel menu;

    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
