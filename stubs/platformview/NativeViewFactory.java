// Stands in for the video player plug-in's platform view factory: its params codec (the player's texture id) and players.
package platformview;

public class NativeViewFactory {
    public final channel.MessageCodec codec = params -> {
        video.CreateArgs args = new video.CreateArgs();
        args.textureId = params.getLong();
        return args;
    };
    public video.PlayerRegistry registry;
}
