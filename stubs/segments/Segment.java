// Stands in for ExoPlayer's cues with timing: items shown from startTime until endTime (TIME_UNSET: open).
package segments;

import collect.FrozenList;

public class Segment {
    public final FrozenList items;
    public final long startTime;
    public final long endTime;

    public Segment(FrozenList items, long startTime, long endTime) {
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
