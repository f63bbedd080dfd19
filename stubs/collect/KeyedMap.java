// Stands in for Guava's compact hash map, keeping insertion order.
package collect;

public class KeyedMap extends java.util.LinkedHashMap {
    public static KeyedMap create() {
        return new KeyedMap();
    }
}
