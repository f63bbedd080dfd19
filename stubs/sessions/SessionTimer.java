// Stands in for the measurement session timer; its timeout task ends the session.
package sessions;

import android.os.Handler;
import android.os.SystemClock;
import measurement.TimeoutTask;

public final class SessionTimer {
    public final Object timeoutTask;
    public long endTime = -1;
    public SessionTimer(Handler handler) {
        timeoutTask = new TimeoutTask(handler, () -> endSession(SystemClock.elapsedRealtime(), false, false));
    }
    public void endSession(long elapsedRealtime, boolean logEvent, boolean force) { endTime = elapsedRealtime; }
}
