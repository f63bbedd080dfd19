// Stands in for the video player plug-in's platform view creation params.
package video;

public class CreateArgs {
    public Long textureId;
}
