// Stands in for the coroutine resume helpers.
package resume;

import flow.ResumeHandle;

public final class Resumer {
    public static void resume(Object value, ResumeHandle handle) {
        handle.value = value;
        handle.resumed = true;
    }

    public static void resumeWithError(Throwable error, ResumeHandle handle) {
        handle.error = error;
        handle.resumed = true;
    }
}
