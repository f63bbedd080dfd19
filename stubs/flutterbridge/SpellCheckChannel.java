// Stands in for the Flutter engine's spell check channel and its handler; calls carry [locale, text].
package flutterbridge;

import channel.CallResult;

public class SpellCheckChannel {
    public interface Handler {
        void initiateSpellCheck(String locale, String text, CallResult result);
    }

    public Handler handler;
}
