// Stands in for Guava's immutable collection builder.
package collect;

public interface ValueCollector {
    boolean add(Object value);
}
