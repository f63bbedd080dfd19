package app.listeners;

import android.util.Log;
import completer.CompleterFuture;
import java.util.ArrayList;
import java.util.List;

/** Tracks the requests in flight: each one's future stays listed until the request is done. */
public final class RequestMonitor {
  public final List<CompleterFuture> listeners = new ArrayList<>();

  public Request monitor() {
    Request request = new Request();
    // The future is listed before its listener is added, so the listener always finds it to
    // remove.
    listeners.add(request.future);
    Log.d("RequestMonitor", "RequestListener " + request + " monitoring " + this);
    // With the direct executor, the removal runs on whichever thread finishes the future.
    request.future.addListener(new TaskRunnable(this, request, request.future, 0), Runnable::run);
    return request;
  }
}
