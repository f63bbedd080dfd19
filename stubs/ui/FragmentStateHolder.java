// Stands in for the fragment library's started state.
package ui;

public class FragmentStateHolder {
    public boolean started;
}
