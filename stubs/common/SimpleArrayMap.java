// Stands in for the collection library's array map.
package common;

public class SimpleArrayMap extends java.util.HashMap<Object, Object> {
    public SimpleArrayMap(int capacity) { super(capacity); }
}
