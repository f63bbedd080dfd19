// Stands in for AndroidX's window insets listener.
package insets;

public interface InsetsListener {
    WindowInsetsWrapper applyWindowInsets(android.view.View view, WindowInsetsWrapper insets);
}
