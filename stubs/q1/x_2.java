// Stands in for the media library's codec list: count, codec at an index and feature checks.
package q1;

import android.media.MediaCodecInfo;

public interface x_2 {
    int f();

    MediaCodecInfo b(int index);

    boolean d(String feature, MediaCodecInfo.CodecCapabilities caps);

    boolean g(String feature, String mimeType, MediaCodecInfo.CodecCapabilities caps);

    boolean j();
}
