// Stands in for the concurrency library's future completed through its completer.
package completer;

public class CompleterFuture extends pending.PendingResult {}
