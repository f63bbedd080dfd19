// Stands in for ExoPlayer's cue list clear.
package cleanup;

public interface Clearable {
    void clear();
}
