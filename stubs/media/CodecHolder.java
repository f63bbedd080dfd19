// Stands in for the media library's holder of the encoder's codec.
package media;

import android.media.MediaCodec;

public final class CodecHolder {
    public MediaCodec codec;
}
