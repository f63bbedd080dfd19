// Stands in for the camera library's audio source that owns an audio stream.
package audio;

public class AudioStreamOwner {
    public final AudioStreamState streamState;

    public AudioStreamOwner(AudioStreamState streamState) { this.streamState = streamState; }
}
