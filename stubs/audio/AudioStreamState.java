// Stands in for the camera library's audio stream on an android.media.AudioRecord.
package audio;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStreamState {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public Object callback;
    public executors.SerialExecutor callbackExecutor;
    public RecordingCallback recordingCallback;
    public final android.media.AudioRecord audioRecord;

    /**
     * Uses a given AudioRecord unchecked; the library's stream creates and checks its own.
     */
    public AudioStreamState(android.media.AudioRecord audioRecord) { this.audioRecord = audioRecord; }

    public void checkNotReleased() { if (released.get()) throw new IllegalStateException("AudioStream has been released."); }
}
