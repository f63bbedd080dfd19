// Stands in for the Flutter engine's binary messenger: delivers a message on a named channel.
package channel;

import h8.o_2;

public interface Messenger {
    interface Reply {
        void reply(Object envelope);
    }

    void send(String channel, Object message, Reply reply);

    void setMessageHandler(String channel, o_2 handler);
}
