// Stands in for AndroidX's window insets implementation: the top inset and whether they are consumed.
package insets;

public class InsetsImpl {
    public final int top;
    public final boolean consumed;

    public InsetsImpl(int top, boolean consumed) {
        this.top = top;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
