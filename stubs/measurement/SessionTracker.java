// Stands in for the measurement library's session tracker.
package measurement;

import sessions.SessionTimer;

public final class SessionTracker extends Component {
    public boolean inBackground;
    public final SessionTimer sessionTimer;
    public SessionTracker(MeasurementCore core) {
        super(core);
        sessionTimer = new SessionTimer(core.worker.handler);
    }
}
