// Stands in for the futures library's failure callback.
package futures;

public interface FutureListener {
    void onCaptureFailed(Throwable throwable);
}
