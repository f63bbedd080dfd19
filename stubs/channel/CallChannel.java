// Stands in for the Flutter engine's method channel: a named channel on a messenger.
package channel;

public class CallChannel {
    public final Messenger messenger;
    public final String name;

    public CallChannel(Messenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(h8.o_2 handler) {
        messenger.setMessageHandler(name, handler);
    }
}
