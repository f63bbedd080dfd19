// Stands in for the video player plug-in's platform view factory: its params codec and players.
package platformview;

public class NativeViewFactory {
    public channel.MessageCodec codec;
    public video.PlayerRegistry registry;
}
