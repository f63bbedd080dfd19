// Stands in for AppCompat's menu builder.
package menu;

public interface MenuModel extends android.view.Menu {
}
