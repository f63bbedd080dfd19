// Stands in for the fragment library's resumed state.
package common;

public class FragmentState {
    public boolean resumed;
}
