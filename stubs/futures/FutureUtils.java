// Stands in for the concurrency library's future helpers.
package futures;

import java.util.concurrent.Executor;
import pending.PendingResult;

public final class FutureUtils {
    public static void addCallback(PendingResult f, FutureCallback cb, Executor e) {
        f.addListener(() -> {
            if (f.error != null) cb.onFailure(f.error);
            else cb.onSuccess(f.value);
        }, e);
    }

    public static PendingResult nonCancellable(PendingResult f) {
        PendingResult view = new PendingResult();
        f.addListener(() -> view.finish(f.value, f.error), Runnable::run);
        return view;
    }
}
