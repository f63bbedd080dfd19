// Stands in for the layout library's dispatcher of layout entries to their holder.
package handlers;

import java.util.Map;

public class Dispatcher {
    public void dispatch(common.LayoutHolder holder, Map.Entry entry) { holder.entries.put(entry.getKey(), entry.getValue()); }
}
