// Stands in for the camera library's encode exception.
package codec;

public class CodecException extends Exception {
    public CodecException(String message, Throwable cause) { super(message, cause); }
}
