// Stands in for the media player's media period id.
package source;

public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) { this.uid = uid; }
}
