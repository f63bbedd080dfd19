// Stands in for the media library's recording session; stopping one not recording fails.
package media;

public final class RecordingSession {
    public boolean recording;
    public void stop() {
        if (!recording) throw new IllegalStateException("Not recording");
        recording = false;
    }
}
