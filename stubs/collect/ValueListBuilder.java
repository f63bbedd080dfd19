// Stands in for Guava's immutable list builder.
package collect;

public class ValueListBuilder extends java.util.ArrayList implements ValueCollector {
    public ValueListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
