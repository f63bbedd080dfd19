/*
 * Robolectric tests for PluginHost, whose many constructors each set it up for a different role,
 * for example around a preferences store, a latch, a capture session, a menu popup, a segment list
 * or a channel handler. Each test builds its hosts and then checks the effects on the wrapped
 * objects, either through the public state field or through the method under test. Two helpers are
 * shared. fake returns a dynamic proxy that logs method names into calls. send dispatches a method
 * call on the shared DartMessenger and returns the captured reply.
 */
package app.plugin;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Size;
import android.view.*;
import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.listeners.TaggedHandler;
import channel.*;
import collect.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.internal.mlkit_vision_face_bundled.*;
import concurrent.Await;
import config.*;
import events.EventObserver;
import flow.ResumeHandle;
import flutterbridge.*;
import holders.PairHolder;
import insets.*;
import io.flutter.plugin.platform.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import segments.Segment;
import session.*;
import tasks.PendingTask;
import telemetry.TelemetryEvent;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class PluginHostTest {
  /**
   * Equal to Long.MIN_VALUE + 1. The segment test uses it as an open end time and expects it to be
   * rejected as a start time.
   */
  static final long U = -9223372036854775807L;
  final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new instance for each test method, so calls starts empty every time, and fakes
   * and callbacks append to it.
   */
  final List<Object> calls = new ArrayList<>();
  final engine.DartMessenger dm = new engine.DartMessenger();

  <T> T fake(Class<T> c) {
    // equals compares identity so a fake can be found in collections. Every other call is recorded
    // by name and answers true for boolean, 0 for int and null otherwise.
    return c.cast(java.lang.reflect.Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
      if (m.getName().equals("equals")) return p == a[0];
      calls.add(m.getName());
      Class<?> r = m.getReturnType();
      return r == boolean.class ? true : r == int.class ? 0 : null;
    }));
  }

  Object send(String ch, String method, Object args) {
    // "none" remains only if the reply callback did not run before dm.send returned, so it marks a
    // call that got no reply.
    Object[] r = {"none"};
    dm.send(ch, new MethodCallData(method, args), e -> r[0] = e);
    return r[0];
  }

  @Test
  public void messagingStore() {
    fcm.AppContext.context = app;
    PluginHost.instance = null;
    PluginHost s = PluginHost.getInstance();
    assertSame(s, PluginHost.getInstance());
    // m1 is valid JSON with a nested array and object, bad is cut short, and notification_ids
    // lists m1 and m2 with a trailing comma.
    app.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).edit().putString("m1", "{\"a\":[1,{\"b\":2}],\"c\":{}}")
        .putString("bad", "{").putString("notification_ids", "m1,m2,").commit();
    Map msg = (Map) s.getStoredMessage("m1").get("message");
    // JSON arrays and objects come back as Lists and Maps, an empty object becomes an empty map,
    // and the message key is added under to.
    assertEquals(asList("m1", asList(1, Collections.singletonMap("b", 2)), new HashMap<>()), asList(msg.get("to"), msg.get("a"), msg.get("c")));
    // Unparsable JSON and a missing key both yield null rather than throwing.
    assertTrue(s.getStoredMessage("bad") == null && s.getStoredMessage("none") == null);
    s.removeNotificationId("m1");
    assertFalse(s.getPreferences().contains("m1"));
    // Removing m1 deletes its entry and strips "m1," from the id list, leaving "m2,".
    assertEquals("m2,", s.getPreferences().getString("notification_ids", null));
  }

  @Test
  public void awaitAndResume() throws Exception {
    for (int i = 0; i < 3; i++) {
      PluginHost l = new PluginHost(18);
      if (i == 0) l.onResult(1); else if (i == 1) l.onError(null); else l.onComplete();
      // Any one of onResult, onError or onComplete leaves the latch at zero.
      assertEquals(0, ((CountDownLatch) l.state).getCount());
    }
    ExecutorService ex = Executors.newSingleThreadExecutor();
    assertEquals("x", Await.await(Await.call(ex, () -> { Thread.sleep(50); return "x"; })));
    ResumeHandle r = new ResumeHandle(), r2 = new ResumeHandle();
    new PluginHost(r, 10).onResult("v");
    Exception e = new Exception();
    new PluginHost(r2, 10).onCaptureFailed(e);
    // The failure path passes the exception through unchanged as the handle's error.
    assertTrue(r.resumed && r2.resumed && r.value == null && r2.error == e);
  }

  @Test
  public void startTask() throws Exception {
    PluginHost h = new PluginHost(0);
    FutureTask a = h.startTask(app, "p1", p -> calls.add("p1"));
    assertSame(app.getSharedPreferences("p2", 0), h.startTask(app, "p2", p -> calls.add("p2")).get());
    a.get();
    // The recorded order shows that the p1 callback ran before the p2 one.
    assertEquals(asList("p1", "p2"), calls);
  }

  @Test
  public void playerEvents() {
    PlayerEventSink sink = new PlayerEventSink();
    PluginHost h = new PluginHost(sink, 0);
    h.sendBufferingUpdate(7);
    h.sendInitialized(640, 480, 9, 0);
    h.sendInitialized(1, 2, 3, 90);
    // Buffering position 7 is sent as a list holding the single pair [0, 7], with the end widened
    // to long, and the duration is widened too.
    assertEquals(asList(asList(0, 7L)), ((Map) sink.events.get(0)).get("values"));
    Map m = (Map) sink.events.get(1);
    assertEquals(asList("initialized", 640, 480, 9L, false), asList(m.get("event"), m.get("width"), m.get("height"), m.get("duration"), m.containsKey("rotationCorrection")));
    // rotationCorrection is left out when the rotation is 0 and is sent when it is 90.
    assertEquals(90, ((Map) sink.events.get(2)).get("rotationCorrection"));
  }

  @Test
  public void eventListener() throws Exception {
    p0_2 p = new p0_2();
    p.h = new MeasurementService() {
      @Override
      public void registerOnMeasurementEventListener(m0_2 l) throws android.os.RemoteException {
        // Only the first registration throws RemoteException, and later ones reach the real
        // method.
        if (calls.add(l) && calls.size() == 1) throw new android.os.RemoteException();
        super.registerOnMeasurementEventListener(l);
      }
    };
    PluginHost h = new PluginHost(p, 0);
    EventObserver o = new EventObserver() {};
    h.addEventListener(o);
    h.addEventListener(o);
    p.d.submit(() -> {}).get();
    assertSame(o, p.h.listeners.get(0).a);
    h.addEventListener(new EventObserver() {});
    // Adding the same observer twice keeps one registration, and a second distinct observer brings
    // both lists to two entries.
    assertEquals(asList(2, 2), asList(p.h.listeners.size(), p.e.size()));
  }

  @Test
  public void setRequestParameter() {
    PluginHost h = new PluginHost(24);
    h.setRequestParameter(CaptureRequest.CONTROL_AE_MODE, 1);
    // The camera2 key is stored under its option id at REQUIRED priority.
    assertEquals(1, ((RequestQueue) h.state).get("camera2.captureRequest.option.android.control.aeMode").get(Priority.REQUIRED));
  }

  @Test
  public void faceDetection() throws Exception {
    C7_2 c = new C7_2();
    PendingTask v = new PendingTask();
    c.e = v;
    v.setResult("1.2");
    PluginHost h = new PluginHost(c, 0);
    J7 s = new J7();
    s.Z = s.X = 2;
    s.o0 = true;
    p5 create = p5.OPTIONAL_MODULE_FACE_DETECTION_CREATE;
    h.runFaceDetection(s, create, null);
    // Repeating the create run straight away sends no second event: four runs produce only three
    // events, and the second event is the inference run.
    h.runFaceDetection(s, create, null);
    c.e = new PendingTask();
    h.runFaceDetection(new J7(), p5.OPTIONAL_MODULE_FACE_DETECTION_INFERENCE, null);
    // Advancing the clock 31 seconds lets the next create run send again.
    ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
    h.runFaceDetection(s, create, null);
    executors.BackgroundExecutor.INSTANCE.pool.submit(() -> {}).get();
    assertEquals(3, c.sent.size());
    TelemetryEvent e = (TelemetryEvent) c.sent.get(0);
    FaceOptionsBuilder o = ((X4_2) ((S4_2) e.record.details).a.first).a;
    assertEquals(asList("1.2", 1, create, T4_2.ALL_CLASSIFICATIONS, V4_2.NO_LANDMARKS, U4_2.NO_CONTOURS, W4_2.ACCURATE, true),
        asList(e.moduleVersion, e.create, e.eventType, o.classificationMode, o.landmarkMode, o.contourMode, o.performanceMode, o.trackingEnabled));
    e = (TelemetryEvent) c.sent.get(1);
    // The inference run used a task with no result set, so its version is UNKNOWN and create is 0.
    assertEquals(asList("UNKNOWN", 0), asList(e.moduleVersion, e.create));
  }

  static Segment seg(long s, long e) {
    return new Segment(FrozenList.copyOf(asList("c" + s)), s, e);
  }

  @Test
  public void segments() {
    PluginHost h = new PluginHost(29);
    assertTrue(h.insertPeriod(seg(20, 30), 25));
    assertFalse(h.insertPeriod(seg(0, 8), 25));
    h.insertPeriod(seg(10, U), 0);
    assertFalse(h.insertPeriod(seg(15, U), 22));
    // Segments are kept sorted by start time, so the one starting at 15 sits at index 2, after
    // those at 0 and 10.
    assertEquals(15, ((Segment) ((List) h.state).get(2)).startTime);
    // Time 9, between 8 and 10, and time -1, before everything, fall in no segment, so both give
    // empty lists.
    assertEquals(asList(asList("c0"), asList(), asList(), asList("c15")), asList(h.getPeriodAt(5), h.getPeriodAt(9), h.getPeriodAt(-1), h.getPeriodAt(16)));
    // These give the next start or end beyond a time: 5 gives end 8, -1 gives start 0, 25 gives
    // end 30, and 35, past every boundary, gives Long.MIN_VALUE.
    assertEquals(asList(8L, 0L, 30L, Long.MIN_VALUE), asList(h.findNearestSync(5), h.findNearestSync(-1), h.findNearestSync(25), h.findNearestSync(35)));
    assertThrows(IllegalArgumentException.class, () -> h.insertPeriod(seg(U, 5), 0));
    assertEquals(asList(15L, 10L), asList(h.findNearestSync(12), h.findPreviousBoundary(12)));
    // These give the boundary at or before a time: 9 gives 8, 10 gives 10 itself, 25 gives 20, 35
    // gives 30, and -1, before all, gives U.
    assertEquals(asList(8L, 10L, U, 20L, 30L), asList(h.findPreviousBoundary(9), h.findPreviousBoundary(10), h.findPreviousBoundary(-1), h.findPreviousBoundary(25), h.findPreviousBoundary(35)));
    assertEquals(2, h.findPeriodIndex(12));
    h.removePeriodsBefore(12);
    // One of the four segments is dropped, and the one starting at 10 still covers time 12.
    assertEquals(asList(3, asList("c10")), asList(((List) h.state).size(), h.getPeriodAt(12)));
    h.clear();
    assertEquals(Long.MIN_VALUE, h.findNearestSync(5));
  }

  @Test
  public void hover() {
    CascadingPopup p = new CascadingPopup();
    MenuModel m1 = fake(MenuModel.class), other = fake(MenuModel.class);
    p.showingMenus.add(new MenuInfo(m1));
    p.showingMenus.add(new MenuInfo(fake(MenuModel.class)));
    PluginHost h = new PluginHost(p, 0);
    MenuEntry item = fake(MenuEntry.class);
    p.handler.postAtTime(() -> {}, other, SystemClock.uptimeMillis() + 500);
    h.scheduleNext(other, item);
    // The message posted earlier under token other is gone once scheduleNext runs for other, even
    // though other is not a showing menu.
    assertFalse(p.handler.hasMessages(0, other));
    h.scheduleNext(m1, item);
    h.cancelScheduled(m1, item);
    assertFalse(p.handler.hasMessages(0, m1));
    h.scheduleNext(m1, item);
    ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
    // The action runs 200 ms after scheduling: at 199 ms nothing is recorded and the message is
    // still queued.
    assertTrue(calls.isEmpty() && p.handler.hasMessages(0, m1));
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    // At 200 ms the fakes record a close call, followed by the item checks that end in
    // performIdentifierAction.
    assertEquals(asList("close", "isEnabled", "hasSubMenu", "getItemId", "performIdentifierAction"), calls);
  }

  @Test
  public void captureFailed() {
    CaptureSessionState s = new CaptureSessionState();
    s.state = 4;
    PluginHost h = new PluginHost(s, 0);
    h.onCaptureFailed(new CancellationException());
    // A cancellation only releases the closer and keeps state 4.
    assertTrue(s.closer.released && s.state == 4);
    h.onCaptureFailed(new Exception());
    // Any other failure at state 4 moves the state to 8 and logs the shown message, while at state
    // 5 below the state is left as it is.
    assertEquals(8, s.state);
    assertEquals("Opening session with fail OPENING", ShadowLog.getLogsForTag("CaptureSession").get(0).msg);
    s.state = 5;
    h.onCaptureFailed(new Exception());
    assertEquals(5, s.state);
  }

  @Test
  public void menus() {
    MenuModel menu = fake(MenuModel.class);
    ActionMenuView v = new ActionMenuView();
    PluginHost h = new PluginHost(v, 0);
    v.G0 = m -> calls.add("mode");
    h.onMenuModeChange(menu);
    // Before the toolbar listener is installed, the selection is not handled.
    assertFalse(h.onMenuItemSelected(menu, null));
    Toolbar t = new Toolbar();
    v.L0 = new toolbar.ToolbarMenuListener(t);
    for (String n : new String[]{"p1", "p2", "p3"}) t.S0.Y.add(new menuhost.MenuProviderEntry(() -> calls.add(n) && !n.equals("p1")));
    // Providers are asked in order until one returns true: p1 declines and p2 accepts, so p3 is
    // never called.
    assertTrue(h.onMenuItemSelected(menu, null));
    Window w = Robolectric.buildActivity(Activity.class).create().get().getWindow();
    w.setCallback(fake(Window.Callback.class));
    PluginHost d = new PluginHost(new delegate.WindowDelegate(w), 0);
    assertTrue(d.onMenuOpened(menu));
    d.onMenuClosed(menu, true);
    assertEquals(asList("mode", "p1", "p2", "onMenuOpened", "onPanelClosed"), calls);
    assertSame(app, ((storage.ContextStore) new PluginHost(new appinit.ContextRef(app), 1).get()).context);
    assertEquals("com.google.android.datatransport.events", ((store.EventDatabase) new PluginHost(new runtime.ContextHolder(app), 0).get()).getDatabaseName());
  }

  @Test
  public void insets() {
    CoordinatorLayout c = new CoordinatorLayout(app);
    View child = new View(app);
    child.setFitsSystemWindows(true);
    c.addView(child, new ViewGroup.LayoutParams(-1, -1));
    PluginHost h = new PluginHost(c, 0);
    WindowInsetsWrapper in = new WindowInsetsWrapper(new InsetsImpl(24, false));
    // The insets object is returned as is, and after this first application the layout does not
    // skip drawing.
    assertSame(in, h.applyWindowInsets(c, in));
    assertTrue(c.A0 && !c.willNotDraw());
    c.A0 = false;
    h.applyWindowInsets(c, new WindowInsetsWrapper(new InsetsImpl(24, false)));
    // A new wrapper with equal values counts as no change, so the flag cleared by hand stays
    // false.
    assertFalse(c.A0);
    h.applyWindowInsets(c, new WindowInsetsWrapper(new InsetsImpl(0, true)));
    assertTrue(c.willNotDraw());
  }

  @Test
  public void rtspHeaders() {
    PluginHost h = new PluginHost("ua", 3, null);
    h.parseHeaders(asList("content-type: text/x: y", "nocolon", "cseq:4", "  Via : a "));
    rtsp.HeaderSet s = h.createHelper();
    // Lookups ignore case, and a null session id from the constructor gives no Session header.
    assertEquals(asList("ua", "4", "text/x: y", null, "a"), asList(s.get("user-agent"), s.get("CSEQ"), s.get("Content-Type"), s.get("Session"), s.get("via")));
    // CSeq keeps both the constructor's 3 and the parsed 4, while get returns the later one.
    assertEquals(asList("3", "4"), ((builders.ListMultimapBuilder) h.state).entries.get("CSeq"));
    assertEquals("s1", new PluginHost("ua", 1, "s1").createHelper().get("session"));
  }

  @Test
  public void platformViews() {
    o_2 ctl = new o_2();
    ctl.c = Robolectric.buildActivity(Activity.class).get();
    PairHolder ph = new PairHolder(4, false);
    ph.second = new m_2(ctl);
    new CallChannel(dm, "pv", StandardCodec.instance, null).setHandler(new PluginHost(ph, 4));
    platformview.NativeViewFactory f = new platformview.NativeViewFactory();
    f.registry = new PlayerRegistry();
    player.PlayerInstance pl = new player.PlayerInstance();
    f.registry.entries.put(7, new PlayerEntry(pl));
    ctl.a.b.put("v", f);
    Map<String, Object> args = new HashMap<>();
    args.put("id", 1);
    args.put("viewType", "v");
    args.put("direction", 1);
    // The creation params carry the long 7, which picks player entry 7, and that entry's video
    // view becomes the platform view.
    args.put("params", ByteBuffer.allocate(8).putLong(0, 7).array());
    // Replies arrive as lists: a success is a one-element list holding the result, so a void
    // success is [null], and an error starts with "error" followed by its message and details.
    List<Object> ok = Collections.singletonList(null);
    assertEquals(ok, send("pv", "create", args));
    assertSame(ctl.i.get(1).view, pl.videoView);
    assertEquals(ok, send("pv", "touch", asList(1, 0, 5, 0, 1, null, asList(asList(0, 0, 0, 0, 0, 0, 0, 3.0, 4.0)), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 9)));
    assertEquals(ok, send("pv", "clearFocus", 1));
    args.put("direction", 0);
    assertEquals(ok, send("pv", "setDirection", args));
    assertEquals(0, ctl.i.get(1).view.getLayoutDirection());
    assertEquals(asList(false), send("pv", "isSurfaceControlEnabled", null));
    ctl.e = new io.flutter.embedding.engine.FlutterJNI();
    ctl.e.surfaceControlEnabled = true;
    assertEquals(asList(true), send("pv", "isSurfaceControlEnabled", null));
    assertEquals(ok, send("pv", "dispose", args));
    // After dispose, id 1 is unknown, so clearFocus answers with an error.
    assertEquals("error", ((List) send("pv", "clearFocus", 1)).get(0));
    // A null reply rather than "none" means a reply did arrive, and it carried null.
    assertNull(send("pv", "resize", null));
    ctl.c = null;
    assertTrue(((List) send("pv", "create", args)).get(1).toString().contains("returned null"));
    args.put("viewType", "w");
    assertTrue(((List) send("pv", "create", args)).get(1).toString().contains("unregistered type: w"));
  }

  @Test
  public void spellCheck() {
    SpellCheckChannel sc = new SpellCheckChannel();
    new CallChannel(dm, "sc", StandardCodec.instance, null).setHandler(new PluginHost(sc, 0));
    ArrayList<String> args = new ArrayList<>(asList("hi", "en"));
    String m = "SpellCheck.initiateSpellCheck";
    // With no handler installed, the call gets no reply at all.
    assertEquals("none", send("sc", m, args));
    sc.handler = (t, l, r) -> ((ReplyResult) r).success(t + "/" + l);
    assertEquals(asList("hi/en"), send("sc", m, args));
    // An unknown method gets a null reply instead of an error.
    assertNull(send("sc", "other", null));
    sc.handler = (t, l, r) -> { throw new IllegalStateException("bad"); };
    // A handler exception becomes an error reply with its message and null details.
    assertEquals(asList("error", "bad", null), send("sc", m, args));
    connector.EventSinkImpl s = new connector.EventSinkImpl();
    Bundle b = new Bundle();
    new PluginHost(s, 0).onEvent(b);
    assertArrayEquals(new Object[] {"clx", "_ae", b}, s.events.get(0));
    PluginHost h = new PluginHost(StreamConfigurationMapBuilder.newBuilder().addOutputSize(34, new Size(64, 48)).addOutputSize(35, new Size(32, 24)).build(), 0);
    assertArrayEquals(new Size[]{new Size(64, 48)}, h.getOutputSizes(34));
    assertArrayEquals(new Size[]{new Size(32, 24)}, h.getOutputSizes(35));
  }

  @Test
  public void builtChannels() {
    support.MultiRecord r = (support.MultiRecord) new PluginHost((Messenger) dm).state;
    assertEquals(asList(dm, "flutter/keyevent", JsonCodec.instance), asList(r.messenger, r.name, r.codec));
    PluginHost c = new PluginHost(dm);
    Map k = Collections.singletonMap("kind", "click");
    String ch = "flutter/mousecursor";
    // Without a handler in state, the cursor call gets no reply.
    assertEquals("none", send(ch, "activateSystemCursor", k));
    c.state = (TaggedHandler.CursorHandler) calls::add;
    assertEquals(asList(true), send(ch, "activateSystemCursor", k));
    // The handler receives the kind value, and the reply is a success carrying true.
    assertEquals(asList("click"), calls);
    c.state = (TaggedHandler.CursorHandler) x -> { throw new IllegalStateException("no"); };
    assertEquals("error", ((List) send(ch, "activateSystemCursor", k)).get(0));
    ArrayFrozenList src = new ArrayFrozenList(new Object[]{1, 2});
    Object copy = new PluginHost(src).state;
    assertTrue(src.equals(copy) && src != copy);
  }
}
