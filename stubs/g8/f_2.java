// Stands in for the Flutter engine's reply to one method call; it hands the envelope back to the
// sender: null for not implemented, [code, message, details] for an error, [value] for success.
package g8;

import channel.Messenger;
import h8.p_2;
import java.util.Arrays;
import java.util.Collections;

public class f_2 implements p_2 {
    private final Messenger.Reply reply;

    public f_2(Messenger.Reply reply) {
        this.reply = reply;
    }

    @Override
    public void a() {
        reply.reply(null);
    }

    @Override
    public void b(String code, String message, Object details) {
        reply.reply(Arrays.asList(code, message, details));
    }

    @Override
    public void c(Object value) {
        reply.reply(Collections.singletonList(value));
    }
}
