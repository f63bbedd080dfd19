// Stands in for the media player; its timeline is the list of period uids.
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl implements media.Format {
    public final List<Object> timeline = new ArrayList<>();
    public int currentPeriodIndex;

    public List<Object> getTimeline() { return timeline; }
}
