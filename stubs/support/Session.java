// Stands in for the media player's analytics queue tracker: the period queue and each tracked period's timeline.
package support;

import collect.ImmutableValues;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import media.Format;
import player.PlayerImpl;
import source.PeriodId;

public class Session {
    public ImmutableValues periods = new ImmutableValues(new Object[0]);
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public media.Period period = new media.Period();
    public Map<Object, List<Object>> timelines = new HashMap<>();

    public static PeriodId findCurrentPeriod(Format player, ImmutableValues queue, PeriodId playing, media.Period period) {
        List<Object> t = ((PlayerImpl) player).timeline;
        Object uid = t.isEmpty() ? null : t.get(((PlayerImpl) player).currentPeriodIndex);
        // Periods match on uid alone here; ExoPlayer also requires the player's ad group and ad
        // index to match, using the period argument this stub ignores.
        for (Object id : queue) if (((PeriodId) id).uid.equals(uid)) return (PeriodId) id;
        return queue.isEmpty() && playing != null && playing.uid.equals(uid) ? playing : null;
    }

    public void update(List<Object> timeline) {
        List<Object> ids = new ArrayList<>(periods);
        ids.add(playingPeriod);
        ids.add(readingPeriod);
        ids.add(currentPeriod);
        Map<Object, List<Object>> m = new HashMap<>();
        for (Object id : ids) {
            if (id == null) continue;
            List<Object> old = timelines.get(id);
            if (timeline.contains(((PeriodId) id).uid)) m.put(id, timeline);
            else if (old != null) m.put(id, old);
        }
        timelines = m;
    }
}
