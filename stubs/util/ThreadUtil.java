// Stands in for the camera library's thread helpers.
package util;

import android.os.Looper;

public final class ThreadUtil {
    public static boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
}
