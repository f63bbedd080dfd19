// Stands in for Guava's array-backed immutable list.
package collect;

public class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);
    final Object[] items;

    /**
     * Accepts null items, which Guava's immutable lists reject.
     */
    public ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
