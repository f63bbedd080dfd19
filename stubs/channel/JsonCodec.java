// Stands in for the Flutter engine's JSON message codec; the stand-in messenger passes objects.
package channel;

public final class JsonCodec {
    public static final JsonCodec instance = new JsonCodec();
}
