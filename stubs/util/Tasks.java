// Stands in for the concurrency library's resolver-to-future adapter.
package util;

import completer.CompleterFuture;
import completer.Resolver;

public final class Tasks {
    public static CompleterFuture toFuture(Resolver r) {
        CompleterFuture f = new CompleterFuture();
        try {
            r.attach(f);
        } catch (Exception e) {
            f.finish(null, e);
        }
        return f;
    }
}
