// Stands in for AndroidX's window insets implementation: the top inset and whether they are consumed.
package insets;

public class InsetsImpl {
    public final int top;
    public final boolean consumed;

    public InsetsImpl(int top, boolean consumed) {
        this.top = top;
        this.consumed = consumed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsImpl && ((InsetsImpl) o).top == top && ((InsetsImpl) o).consumed == consumed;
    }

    @Override
    public int hashCode() {
        return top * 2 + (consumed ? 1 : 0);
    }

    public boolean isConsumed() {
        return consumed;
    }
}
