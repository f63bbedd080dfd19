// Stands in for the video player plug-in's registered player.
package video;

public class PlayerEntry {
    public final player.PlayerInstance player;

    public PlayerEntry(player.PlayerInstance player) {
        this.player = player;
    }
}
