// Stands in for the camera library's media codec callback of an encoder.
package codec;

public class CodecCallbacks {
    public final CodecImpl codec;

    public CodecCallbacks(CodecImpl codec) { this.codec = codec; }
}
