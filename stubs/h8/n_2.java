// Stands in for the Flutter engine's method call: the method name a and its arguments b.
package h8;

public class n_2 {
    public final String a;
    public final Object b;

    public n_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
