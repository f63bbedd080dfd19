// Stands in for Guava's list multimap builder: values per key, in order.
package builders;

public class ListMultimapBuilder {
    public collect.KeyedMap entries;
    public int expectedValuesPerKey;
}
