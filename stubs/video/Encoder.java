// Stands in for the camera library's video encoder states.
package video;

public final class Encoder {
    static final String[] NAMES = {"NOT_INITIALIZED", "READY", "INITIALIZING", "PENDING_RELEASE", "RELEASED"};

    public static String stateName(int state) { return state >= 0 && state < 5 ? NAMES[state] : "UNKNOWN(" + state + ")"; }
}
