// Stands in for the camera library's resolvers of an encoder session's release futures (0 ready to release, 1 released).
package video;

import common.EncoderSession;
import completer.CompleterFuture;

public class EncoderStartTask implements completer.Resolver {
    final EncoderSession session;
    final int kind;

    public EncoderStartTask(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void attach(CompleterFuture f) {
        if (kind == 0) session.releaseReadyFuture = f;
        else session.releasedFuture = f;
    }
}
