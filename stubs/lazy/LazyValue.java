// Stands in for dependency injection's lazy value.
package lazy;

public interface LazyValue {
    Object get();
}
