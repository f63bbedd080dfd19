// Stands in for the concurrency library's future callback.
package futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
