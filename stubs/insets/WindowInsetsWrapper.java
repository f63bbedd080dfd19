// Stands in for AndroidX's window insets.
package insets;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    public int topInset() {
        return impl.top;
    }
}
