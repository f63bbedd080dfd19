// Stands in for Firebase Performance's session-aware listener.
package sessions;

public interface Listener {}
