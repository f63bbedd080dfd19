// Stands in for the remote config library's realtime backoff metadata.
package realtime;

import java.util.Date;

public final class BackoffInfo {
    public final Date backoffEndTime;
    public BackoffInfo(Date backoffEndTime) { this.backoffEndTime = backoffEndTime; }
}
