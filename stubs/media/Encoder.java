// Stands in for the media library's encoder.
package media;

public final class Encoder {
    public final CodecHolder codecHolder = new CodecHolder();
}
