// Stands in for the Flutter engine's activity base class: a plain activity holding the engine's messenger.
package io.flutter.embedding.android;

import android.app.Activity;
import engine.DartMessenger;

public class FlutterActivity extends Activity {
    private final DartMessenger messenger = new DartMessenger();

    public DartMessenger getBinaryMessenger() {
        return messenger;
    }
}
