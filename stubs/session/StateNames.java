// Stands in for CameraX's capture session states as codes 1 to 8.
package session;

public final class StateNames {
    static final String[] NAMES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    public static int ordinal(int code) {
        return code - 1;
    }

    public static String name(int code) {
        return NAMES[code - 1];
    }
}
