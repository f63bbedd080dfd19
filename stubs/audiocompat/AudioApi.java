// Stands in for the camera library's AudioRecord compat calls (API 29).
package audiocompat;

import android.media.AudioManager;
import android.media.AudioRecord;
import java.util.concurrent.Executor;

public final class AudioApi {
    public static void registerCallback(AudioRecord r, Executor e, AudioManager.AudioRecordingCallback cb) { r.registerAudioRecordingCallback(e, cb); }

    public static void unregisterCallback(AudioRecord r, AudioManager.AudioRecordingCallback cb) { r.unregisterAudioRecordingCallback(cb); }
}
