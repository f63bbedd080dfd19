// Stands in for the camera library's recorder callback (code 18): the encoder configuration's outcome kept on the recorder.
package adapters;

import video.SessionHandler;

public class CallbackDispatcher implements futures.FutureCallback {
    final SessionHandler handler;

    public CallbackDispatcher(int code, SessionHandler handler, common.EncoderSession session, boolean audio) { this.handler = handler; }

    @Override
    public void onSuccess(Object encoder) { handler.recorder.encoder = encoder; }

    @Override
    public void onFailure(Throwable t) { handler.recorder.error = t; }
}
