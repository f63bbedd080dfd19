// Stands in for the camera library's encoder configuration: the factory makes the encoder, which takes the request's surface.
package video;

import camera.SurfaceRequest;
import common.EncoderSession;
import completer.CompleterFuture;
import core.TransformResult;
import videoinfo.VideoProfile;

public class EncoderConfigure implements completer.Resolver {
    final EncoderSession session;
    final SurfaceRequest request;
    final VideoProfile profile;
    final MediaSpec spec;

    public EncoderConfigure(EncoderSession session, SurfaceRequest request, TransformResult transform, VideoProfile profile, MediaSpec spec) {
        this.session = session;
        this.request = request;
        this.profile = profile;
        this.spec = spec;
    }

    @Override
    public void attach(CompleterFuture f) throws Exception {
        Object encoder = session.encoderFactory.create(session.executor, profile, spec);
        request.serviced = true;
        f.finish(encoder, null);
    }
}
