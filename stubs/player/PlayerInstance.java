// Stands in for ExoPlayer: the view it renders video into.
package player;

public class PlayerInstance {
    public android.view.View videoView;
}
