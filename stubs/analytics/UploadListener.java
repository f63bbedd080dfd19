// Stands in for the measurement library's upload request listener.
package analytics;

public interface UploadListener {
    void onRequestFinished(String appId, int status, java.io.IOException error, byte[] response, java.util.Map headers);
}
