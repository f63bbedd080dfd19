// Stands in for the camera library's encoder on a media codec. States: 1 configured, 2 started, 3 paused, 7 pending release, 8 error, 9 released.
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * State changes happen at once here, without the library encoder's state checks, executor or
 * listener callbacks.
 */
public class CodecImpl {
    public int state = 1;
    public String tag = "Encoder";
    public Object input;
    public boolean forceStop;
    public boolean flushed;
    public final MediaCodec mediaCodec;
    final MediaFormat format;

    public CodecImpl(MediaCodec codec, MediaFormat format, Object input) {
        mediaCodec = codec;
        this.format = format;
        this.input = input;
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void reset() {
        flushed = false;
        mediaCodec.reset();
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void setState(int s) { state = s; }

    public void start() {
        mediaCodec.start();
        setState(2);
    }

    public void pause() { setState(3); }

    public void finishRelease() {
        mediaCodec.release();
        setState(9);
    }
}
