// Stands in for the camera library's enum ordinal lookup; states are kept as their ordinals.
package support;

public final class StateUtils {
    public static int ordinal(int state) { return state; }
}
