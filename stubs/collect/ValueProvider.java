// Stands in for the collection library's source of a list.
package collect;

public interface ValueProvider {
    ValueList values();
}
