// Stands in for AndroidX's menu host helper: the registered menu providers, in order.
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuProviderEntry> Y = new CopyOnWriteArrayList<>();
}
