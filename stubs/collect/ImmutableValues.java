// Stands in for the collection library's immutable list: Guava's immutable list, FrozenList.
package collect;

public class ImmutableValues extends ArrayFrozenList {
    public ImmutableValues(Object[] items) {
        super(items);
    }

    public static ImmutableValues copyOf(ValueList list) {
        return new ImmutableValues(list.toArray());
    }
}
