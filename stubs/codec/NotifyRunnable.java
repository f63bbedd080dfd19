// Stands in for the camera library's encoder notification (code 1: encoding started).
package codec;

public class NotifyRunnable implements Runnable {
    final CodecListener listener;

    public NotifyRunnable(CodecListener listener, int code) { this.listener = listener; }

    @Override
    public void run() { listener.onEncodeStart(); }
}
