// Stands in for the Flutter engine's Dart messenger: hands each call to the channel's handler and
// its reply back to the sender; a channel with no handler answers null.
package engine;

import channel.Messenger;
import channel.MethodCallData;
import flutterbridge.ReplyResult;
import h8.o_2;
import java.util.HashMap;

public class DartMessenger implements Messenger {
    private final HashMap<String, o_2> handlers = new HashMap<>();

    @Override
    public void send(String channel, Object message, Reply reply) {
        o_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMethodCall((MethodCallData) message, new ReplyResult(reply));
    }

    @Override
    public void setMessageHandler(String channel, o_2 handler) {
        handlers.put(channel, handler);
    }
}
