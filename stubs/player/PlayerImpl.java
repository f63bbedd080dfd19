// Stands in for the media player (ExoPlayer); its timeline is the list of period uids, videoView the view it renders into.
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl implements media.Format {
    public final List<Object> timeline = new ArrayList<>();
    public int currentPeriodIndex;
    public android.view.View videoView;

    public List<Object> getTimeline() { return timeline; }
}
