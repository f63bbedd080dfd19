// Stands in for the concurrency library's listenable future: a value or an error set once, then its listeners run.
package pending;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingResult {
    public boolean done;
    public Object value;
    public Throwable error;
    final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable r, Executor e) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> e.execute(r));
                return;
            }
        }
        e.execute(r);
    }

    public void finish(Object v, Throwable t) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return;
            done = true;
            value = v;
            error = t;
            run = new ArrayList<>(listeners);
        }
        for (Runnable r : run) r.run();
    }
}
