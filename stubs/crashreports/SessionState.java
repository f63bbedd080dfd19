// Stands in for Crashlytics' crash handler state.
package crashreports;

import java.util.concurrent.atomic.AtomicBoolean;

public class SessionState {
    public final AtomicBoolean handling = new AtomicBoolean();
}
