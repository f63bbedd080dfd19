// Stands in for the emoji2 library's font request loader; the font provider app itself is not modelled.
package emoji;

import java.util.concurrent.Executor;

public class MetadataRepo implements FontProvider {
    public final Object lock = new Object();
    public Executor executor;
    public final String authority;

    public MetadataRepo(String authority) { this.authority = authority; }

    @Override
    public void load(FontCallback callback) {
        synchronized (lock) {
            executor.execute(() -> callback.onLoaded(this));
        }
    }
}
