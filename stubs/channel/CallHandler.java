// Stands in for the Flutter engine's method call handler, under the plug-in code's names.
package channel;

public interface CallHandler extends h8.o_2 {
    void onMethodCall(MethodCallData call, CallResult result);

    @Override
    default void onMethodCall(h8.n_2 call, h8.p_2 result) {
        onMethodCall((MethodCallData) call, (CallResult) result);
    }
}
