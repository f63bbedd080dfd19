// Stands in for the layout library's holder of laid-out entries.
package common;

import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutHolder {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
