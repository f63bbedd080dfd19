// Stands in for the video player plug-in's platform view: a surface view the player renders into; none without an activity.
package platformview;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import player.PlayerInstance;

public class PlayerView {
    public final View view;

    public PlayerView(Context context, PlayerInstance player) {
        view = context == null ? null : new SurfaceView(context);
        player.videoView = view;
    }
}
