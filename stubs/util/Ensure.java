// Stands in for ExoPlayer's argument check.
package util;

public final class Ensure {
    public static void isTrue(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
