package app.listeners;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.media.*;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import camera.SurfaceRequest;
import codec.*;
import core.*;
import firebaseapp.App;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import tasks.PendingTask;
import video.Recorder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  Context ctx = RuntimeEnvironment.getApplication();
  List<Object> seen = new ArrayList<>();

  static void run(Object r, Object a, Object p, int c) { new TaskRunnable(r, a, p, c).run(); }

  static Throwable fails(Runnable r) {
    try { r.run(); } catch (Throwable t) { return t; }
    throw new AssertionError("no failure");
  }

  @Test public void monitorDropsFinishedRequests() {
    RequestMonitor m = new RequestMonitor();
    Request a = m.monitor(), b = m.monitor();
    a.onCompleted();
    assertEquals(List.of(b.future), m.listeners);
  }

  @Test public void observerSwapped() {
    androidx.lifecycle.A_2 d = new androidx.lifecycle.A_2();
    ViewSnapshot a = new ViewSnapshot(), b = new ViewSnapshot();
    run(new Holder(d), null, a, 1);
    run(new Holder(d), a, b, 1);
    assertEquals(List.of(b), d.observers);
  }
}
