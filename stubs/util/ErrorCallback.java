// Stands in for the emoji2 library's metadata loader callback.
package util;

public interface ErrorCallback {
    void onLoaded(Object repo);

    void onFailed(Throwable t);
}
