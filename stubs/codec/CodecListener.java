// Stands in for the camera library's encoder callback.
package codec;

public interface CodecListener {
    void onError(CodecException e);

    void onEncodeStart();
}
