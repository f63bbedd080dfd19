// Stands in for Guava's unmodifiable list iterator (its shared empty one).
package collect;

public class FrozenListIterator {
}
