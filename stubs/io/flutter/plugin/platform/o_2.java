// Stands in for the Flutter engine's platform views controller: registry a, activity c, FlutterJNI e, views i.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.util.SparseArray;
import io.flutter.embedding.engine.FlutterJNI;
import platformview.PlayerView;

public class o_2 {
    public final PlatformViewRegistryImpl a = new PlatformViewRegistryImpl();
    public Activity c;
    public FlutterJNI e;
    public final SparseArray<PlayerView> i = new SparseArray<>();
}
