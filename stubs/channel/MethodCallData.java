// Stands in for the Flutter engine's method call, under the names the plug-in code reads.
package channel;

public class MethodCallData extends h8.n_2 {
    public final String method;
    public final Object arguments;

    public MethodCallData(String method, Object arguments) {
        super(method);
        this.method = method;
        this.arguments = arguments;
    }
}
