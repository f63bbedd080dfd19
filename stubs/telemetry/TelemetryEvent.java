// Stands in for ML Kit's telemetry event: the record, whether it is a create event, its type and module version.
package telemetry;

import support.MultiRecord;

public class TelemetryEvent {
    public final MultiRecord record;
    public final int create;
    public Object eventType;
    public String moduleVersion;

    public TelemetryEvent(MultiRecord record, int create) {
        this.record = record;
        this.create = create;
    }
}
