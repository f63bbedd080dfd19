package app.listeners;

import completer.CompleterFuture;

/** A monitored request: its future finishes when the request completes. */
public final class Request {
  public final CompleterFuture future = new CompleterFuture();

  public void onCompleted() {
    // Finishing the future runs its listeners, which take this request off the monitor's list.
    future.finish(null, null);
  }
}
