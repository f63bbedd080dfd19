// Stands in for the collection library's immutable list.
package collect;

public class ImmutableValues extends ValueList {
    public static ImmutableValues copyOf(ValueList list) {
        ImmutableValues copy = new ImmutableValues();
        copy.addAll(list);
        return copy;
    }
}
