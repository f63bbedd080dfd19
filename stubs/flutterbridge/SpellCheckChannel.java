// Stands in for the Flutter engine's spell check channel and its handler.
package flutterbridge;

import channel.CallResult;

public class SpellCheckChannel {
    public interface Handler {
        void initiateSpellCheck(String text, String locale, CallResult result);
    }

    public Handler handler;
}
