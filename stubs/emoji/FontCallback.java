// Stands in for the emoji2 library's load callback: it reports the loaded font and shuts the loader executor down.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class FontCallback {
    final util.ErrorCallback callback;
    final ThreadPoolExecutor executor;

    public FontCallback(util.ErrorCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(MetadataRepo repo) {
        try {
            callback.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }
}
