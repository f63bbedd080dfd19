// Stands in for the Flutter engine's message codec, decode side.
package channel;

public interface MessageCodec {
    Object decode(java.nio.ByteBuffer message);
}
