// Stands in for the Firebase core Flutter plugin.
package coreplugin;

import java.util.HashMap;

public class CorePlugin {
    public static final HashMap<String, Object> appCache = new HashMap<>();

    public static OptionsMessage optionsToMessage(firebaseapp.Options o) {
        OptionsMessage m = new OptionsMessage();
        m.appId = o.appId;
        return m;
    }
}
