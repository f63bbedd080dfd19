// Stands in for the camera library's precondition checks.
package preconditions;

public final class Preconditions {
    public static void checkState(String message, boolean ok) { if (!ok) throw new IllegalStateException(message); }
}
