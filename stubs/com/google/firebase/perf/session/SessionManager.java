// Stands in for Firebase Performance's session manager.
package com.google.firebase.perf.session;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    public Context context;
    public final List<sessions.Listener> listeners = new ArrayList<>();

    public static void c(SessionManager m, Context context, sessions.Listener listener) {
        m.context = context;
        m.listeners.add(listener);
    }
}
