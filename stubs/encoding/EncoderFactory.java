// Stands in for the camera library's video encoder factory.
package encoding;

import java.util.concurrent.Executor;

public interface EncoderFactory {
    Object create(Executor executor, videoinfo.VideoProfile profile, video.MediaSpec spec) throws Exception;
}
