// Stands in for the camera library's recording callback of an audio stream.
package audio;

import android.media.AudioManager;

public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public RecordingCallback(AudioStreamState stream) {}
}
