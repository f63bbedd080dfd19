// Stands in for a callback that hands its calls to a delegate.
package util;

public final class CallbackWrapper {
    public Object delegate;
}
