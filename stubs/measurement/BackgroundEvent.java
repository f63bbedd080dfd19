// Stands in for the measurement library's event that the app went to the background.
package measurement;

public final class BackgroundEvent {
    public final MeasurementCore source;
    public final long elapsedRealtime;
    public final long timestamp;
    public BackgroundEvent(MeasurementCore source, long elapsedRealtime, long timestamp) {
        this.source = source;
        this.elapsedRealtime = elapsedRealtime;
        this.timestamp = timestamp;
    }
}
