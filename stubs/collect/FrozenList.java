// Stands in for Guava's immutable list.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList {
    public static FrozenList copyOf(Collection items) {
        // Keeps nulls; Guava's copyOf throws NullPointerException.
        return new ArrayFrozenList(items.toArray());
    }
}
