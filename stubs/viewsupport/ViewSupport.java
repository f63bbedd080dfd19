// Stands in for the view compat library's view property animator map.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap animatorMap;
}
