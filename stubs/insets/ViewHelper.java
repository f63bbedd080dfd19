// Stands in for AndroidX's view helper and its view animators.
package insets;

public final class ViewHelper {
    public static final java.util.WeakHashMap animators = new java.util.WeakHashMap();
}
