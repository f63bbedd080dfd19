// Stands in for the measurement library's worker thread, as a handler on a looper.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementWorker {
    public final Handler handler;
    public MeasurementWorker(Looper looper) { handler = new Handler(looper); }
    public void post(Runnable task) { handler.post(task); }
    public void assertOnWorker() {
        if (Looper.myLooper() != handler.getLooper()) throw new IllegalStateException("Call expected from worker thread");
    }
}
