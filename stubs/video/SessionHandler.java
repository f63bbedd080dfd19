// Stands in for the camera library's recorder-side handler of surface requests.
package video;

public class SessionHandler {
    public final Recorder recorder;

    public SessionHandler(Recorder recorder) { this.recorder = recorder; }
}
