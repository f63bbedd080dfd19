// PLACEHOLDER replaced at merge by the TaskDispatcher helper's class.
package measurement;

public class UploadController {
    public void onUploadFinished(String appId, int status, java.io.IOException error, byte[] response, java.util.Map headers) {}
}
