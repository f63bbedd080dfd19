// Stands in for the video player plug-in's event sink: the events sent, in order.
package video;

import java.util.ArrayList;

public class PlayerEventSink {
    public final ArrayList events = new ArrayList();

    public void send(Object event) {
        events.add(event);
    }
}
