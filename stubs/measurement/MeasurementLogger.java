// Stands in for the measurement library's logger, one writer per level, on Android's Log.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level debug = new Level(Log.DEBUG);
    public final Level info = new Level(Log.INFO);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        final int priority;
        Level(int priority) { this.priority = priority; }
        /**
         * Prints every message; the measurement library first checks Log.isLoggable for its tag.
         */
        public void log(String message) { Log.println(priority, "FA", message); }
        public void logValue(Object value, String message) { log(message + ": " + value); }
        public void logValues(Object first, Object second, String message) { log(message + ": " + first + ", " + second); }
    }
}
