// Stands in for the realtime config continuation (code 7) that connects once id and token are in.
package continuations;

import realtime.RealtimeConnection;
import tasks.Continuation;
import tasks.PendingTask;

public final class CombinedContinuation implements Continuation {
    public final Object target;
    public final PendingTask first;
    public final PendingTask second;
    public CombinedContinuation(Object target, PendingTask first, PendingTask second, int code) {
        this.target = target;
        this.first = first;
        this.second = second;
    }
    @Override
    public PendingTask then(PendingTask all) {
        return ((RealtimeConnection) target).connect(first.getResult(), second.getResult());
    }
}
