// Stands in for the Flutter engine's method call result, under the plug-in code's names.
package flutterbridge;

import channel.CallResult;
import channel.Messenger;

public class ReplyResult extends g8.f_2 implements CallResult {
    public ReplyResult(Messenger.Reply reply) {
        super(reply);
    }

    public void success(Object value) {
        c(value);
    }

    public void error(String code, String message, Object details) {
        b(code, message, details);
    }

    public void notImplemented() {
        a();
    }
}
