// Stands in for ExoPlayer's cue replacement behaviour.
package timeline;

import collect.FrozenList;
import segments.Segment;

public interface SegmentResolver {
    boolean insertPeriod(Segment period, long timeUs);

    FrozenList getPeriodAt(long timeUs);

    long findNearestSync(long timeUs);

    long findPreviousBoundary(long timeUs);

    void removePeriodsBefore(long timeUs);
}
