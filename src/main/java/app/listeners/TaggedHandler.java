/*
 * Answers the cursor channel's method calls. Each call reads the cursor handler from the host's
 * state, passes the call's kind argument to it and replies true. If the handler throws, the reply
 * is an error instead. A call to any other method, or one arriving while the state is null, gets
 * no reply at all.
 */
package app.listeners;

import app.plugin.PluginHost;
import channel.CallHandler;
import channel.CallResult;
import channel.MethodCallData;
import flutterbridge.ReplyResult;
import java.util.Map;

/**
 * The mouse cursor channel's handler (code 28). The host's state holds the cursor handler; while
 * it is unset no call is answered.
 */
public class TaggedHandler implements CallHandler {
    public interface CursorHandler {
        void activateSystemCursor(String kind);
    }

    public final PluginHost host;
    public final int kind;

    public TaggedHandler(PluginHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCallData call, CallResult result) {
        CursorHandler handler = (CursorHandler) host.state;
        if (handler == null || !call.method.equals("activateSystemCursor")) return;
        try {
            // A missing kind passes null on. An argument that is not a map throws
            // ClassCastException inside the try, so it also ends as an error reply.
            handler.activateSystemCursor((String) ((Map) call.arguments).get("kind"));
        } catch (Exception e) {
            ((ReplyResult) result).error("error", "Error when setting cursors: " + e.getMessage(), null);
            return;
        }
        ((ReplyResult) result).success(true);
    }
}
