// Stands in for ExoPlayer's platform facts.
package util;

public final class Platform {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
