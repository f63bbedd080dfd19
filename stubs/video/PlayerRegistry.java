// Stands in for the video player plug-in's players by texture id.
package video;

public class PlayerRegistry {
    public final android.util.LongSparseArray<PlayerEntry> entries = new android.util.LongSparseArray<>();
}
