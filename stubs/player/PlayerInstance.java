// Stands in for ExoPlayer under the name the video player plug-in uses: it is PlayerImpl.
package player;

public class PlayerInstance extends PlayerImpl {
}
