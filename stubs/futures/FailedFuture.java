// Stands in for the concurrency library's future that has already failed.
package futures;

public class FailedFuture extends pending.PendingResult {
    public FailedFuture(Throwable t, int kind) { finish(null, t); }
}
