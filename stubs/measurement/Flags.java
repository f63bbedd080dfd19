// Stands in for the measurement library's flags with their defaults.
package measurement;

public final class Flags {
    public static final Flag BATCH_UPLOAD_SCHEDULING = new Flag("measurement.sgtm.batch.scheduling", false);
    public static final Flag BATCH_UPLOAD_MIN_LATENCY = new Flag("measurement.sgtm.batch.min_latency_millis", 5000L);
    public static final Flag BATCH_UPLOAD_DELAY = new Flag("measurement.sgtm.batch.delay_millis", 5000L);
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag("measurement.trigger_uri.max_age_millis", 7776000000L);
}
