// Stands in for the libraries' callback adapter: code 23 watches an encoder session's configuration; the signals form carries custom signals.
package callbacks;

import com.google.android.gms.internal.measurement.e2_2;
import common.EncoderSession;

public class CallbackAdapter implements futures.FutureCallback {
    EncoderSession session;
    public signals.SignalsBuilder signals;

    public CallbackAdapter(EncoderSession session, int code) { this.session = session; }

    public CallbackAdapter(signals.SignalsBuilder signals) { this.signals = signals; }

    @Override
    public void onSuccess(Object encoder) {}

    @Override
    public void onFailure(Throwable t) {
        e2_2.h("VideoEncoderSession", "VideoEncoder configuration failed.", t);
        session.state = 4;
        session.releasedFuture.finish(null, null);
    }
}
