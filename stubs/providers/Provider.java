// Stands in for Firebase's component provider.
package providers;

public interface Provider {
    Object get();
}
