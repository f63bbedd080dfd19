// Stands in for the Flutter engine's standard method codec; the stand-in messenger passes objects.
package channel;

public final class StandardCodec {
    public static final StandardCodec instance = new StandardCodec();
}
