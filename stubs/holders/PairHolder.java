// Stands in for the library's two-value holder built with a code.
package holders;

public class PairHolder {
    public Object first;
    public Object second;

    public PairHolder(int kind, boolean unused) {
    }
}
