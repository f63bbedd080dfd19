// Stands in for the measurement library's upload helper.
package measurement;

public final class UploadHelper {
    public UploadHelper(UploadController controller) { }
}
