// Stands in for the Flutter engine's method call: the method name a.
package h8;

public class n_2 {
    public final String a;

    public n_2(String method) {
        this.a = method;
    }
}
