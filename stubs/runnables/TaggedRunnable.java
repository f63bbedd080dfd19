// Stands in for the libraries' coded runnable: code 1 sends a telemetry event, code 12 a cascading menu's hover.
package runnables;

import android.view.Menu;
import android.view.MenuItem;
import com.google.android.gms.internal.mlkit_vision_face_bundled.C7_2;
import menu.MenuInfo;
import menu.MenuModel;
import telemetry.TelemetryEvent;

public class TaggedRunnable implements Runnable {
    final Object a;
    final Object b;
    final Object c;
    final Object d;
    final int code;

    public TaggedRunnable(Object a, Object b, Object c, Object d, int code) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 1) {
            TelemetryEvent event = (TelemetryEvent) b;
            event.eventType = c;
            event.moduleVersion = (String) d;
            ((C7_2) a).sent.add(event);
            return;
        }
        // Closes the menu shown after the hovered one, then opens the hovered item's submenu.
        if (b != null) ((MenuInfo) b).menu.close();
        MenuItem item = (MenuItem) c;
        if (item.isEnabled() && item.hasSubMenu()) ((MenuModel) d).performIdentifierAction(item.getItemId(), Menu.FLAG_PERFORM_NO_CLOSE);
    }
}
