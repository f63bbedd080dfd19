package app.plugin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Size;
import android.view.View;
import android.view.Window;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.listeners.TaggedHandler;
import appinit.ContextRef;
import channel.*;
import collect.ArrayFrozenList;
import collect.FrozenList;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.*;
import concurrent.Await;
import config.Priority;
import config.RequestQueue;
import connector.EventSinkImpl;
import delegate.WindowDelegate;
import engine.DartMessenger;
import events.EventObserver;
import executors.BackgroundExecutor;
import fcm.AppContext;
import flow.ResumeHandle;
import flutterbridge.ReplyResult;
import flutterbridge.SpellCheckChannel;
import holders.PairHolder;
import insets.InsetsImpl;
import insets.WindowInsetsWrapper;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.o_2;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import menuhost.MenuProviderEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import platformview.NativeViewFactory;
import player.PlayerInstance;
import rtsp.HeaderSet;
import runtime.ContextHolder;
import segments.Segment;
import session.CaptureSessionState;
import session.FaceOptionsBuilder;
import storage.ContextStore;
import store.EventDatabase;
import support.MultiRecord;
import tasks.PendingTask;
import telemetry.TelemetryEvent;
import toolbar.ToolbarMenuListener;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class PluginHostTest {
    static final long U = -9223372036854775807L;
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> calls = new ArrayList<>();
    final DartMessenger dm = new DartMessenger();

    <T> T fake(Class<T> c) {
        return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
            if (m.getName().equals("equals")) return p == a[0];
            calls.add(m.getName());
            Class<?> r = m.getReturnType();
            return r == boolean.class ? true : r == int.class ? 0 : null;
        }));
    }

    Object send(String ch, String method, Object args) {
        Object[] r = {"none"};
        dm.send(ch, new MethodCallData(method, args), e -> r[0] = e);
        return r[0];
    }

    @Test
    public void messagingStore() {
        AppContext.context = app;
        PluginHost.instance = null;
        PluginHost s = PluginHost.getInstance();
        assertSame(s, PluginHost.getInstance());
        app.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).edit().putString("m1", "{\"a\":[1,{\"b\":2}],\"c\":{}}")
                .putString("bad", "{").putString("notification_ids", "m1,m2,").commit();
        Map msg = (Map) s.getStoredMessage("m1").get("message");
        assertEquals("m1", msg.get("to"));
        assertEquals(Arrays.asList(1, Collections.singletonMap("b", 2)), msg.get("a"));
        assertEquals(new HashMap<>(), msg.get("c"));
        assertNull(s.getStoredMessage("bad"));
        assertNull(s.getStoredMessage("none"));
        s.removeNotificationId("m1");
        SharedPreferences p = s.getPreferences();
        assertFalse(p.contains("m1"));
        assertEquals("m2,", p.getString("notification_ids", null));
    }

    @Test
    public void awaitAndResume() throws Exception {
        for (int i = 0; i < 3; i++) {
            PluginHost l = new PluginHost(18);
            if (i == 0) l.onResult(1); else if (i == 1) l.onError(null); else l.onComplete();
            assertEquals(0, ((CountDownLatch) l.state).getCount());
        }
        ExecutorService ex = Executors.newSingleThreadExecutor();
        assertEquals("x", Await.await(Await.call(ex, () -> { Thread.sleep(50); return "x"; })));
        try {
            Await.await(Await.call(ex, () -> { throw new Exception("bad"); }));
            fail();
        } catch (ExecutionException e) {
            assertEquals("bad", e.getCause().getMessage());
        }
        ResumeHandle r = new ResumeHandle(), r2 = new ResumeHandle();
        new PluginHost(r, 10).onResult("v");
        Exception e = new Exception();
        new PluginHost(r2, 10).onCaptureFailed(e);
        assertTrue(r.resumed && r2.resumed);
        assertNull(r.value);
        assertSame(e, r2.error);
    }

    @Test
    public void startTask() throws Exception {
        PluginHost h = new PluginHost(0);
        FutureTask a = h.startTask(app, "p1", p -> calls.add("p1"));
        FutureTask b = h.startTask(app, "p2", p -> calls.add("p2"));
        assertSame(app.getSharedPreferences("p2", 0), b.get());
        a.get();
        assertEquals(Arrays.asList("p1", "p2"), calls);
    }

    @Test
    public void playerEvents() {
        PlayerEventSink sink = new PlayerEventSink();
        PluginHost h = new PluginHost(sink, 0);
        h.sendBufferingUpdate(7);
        h.sendInitialized(640, 480, 9, 0);
        h.sendInitialized(1, 2, 3, 90);
        assertEquals(Collections.singletonList(Arrays.asList(0, 7L)), ((Map) sink.events.get(0)).get("values"));
        Map m = (Map) sink.events.get(1);
        assertEquals(Arrays.asList("initialized", 640, 480, 9L, false), Arrays.asList(m.get("event"), m.get("width"), m.get("height"), m.get("duration"), m.containsKey("rotationCorrection")));
        assertEquals(90, ((Map) sink.events.get(2)).get("rotationCorrection"));
    }

    @Test
    public void eventListener() throws Exception {
        p0_2 p = new p0_2();
        p.h = new MeasurementService() {
            @Override
            public void registerOnMeasurementEventListener(m0_2 l) throws android.os.RemoteException {
                if (calls.add(l) && calls.size() == 1) throw new android.os.RemoteException();
                super.registerOnMeasurementEventListener(l);
            }
        };
        PluginHost h = new PluginHost(p, 0);
        EventObserver o = new EventObserver() {};
        h.addEventListener(o);
        h.addEventListener(o);
        p.d.submit(() -> {}).get();
        assertEquals(1, p.h.listeners.size());
        h.addEventListener(new EventObserver() {});
        assertEquals(2, p.h.listeners.size());
        assertEquals(2, p.e.size());
        assertSame(o, p.h.listeners.get(0).a);
    }

    @Test
    public void requestOption() {
        PluginHost h = new PluginHost(24);
        h.setRequestParameter(CaptureRequest.CONTROL_AE_MODE, 1);
        assertEquals(1, ((RequestQueue) h.state).get("camera2.captureRequest.option.android.control.aeMode").get(Priority.REQUIRED));
    }

    @Test
    public void faceDetection() throws Exception {
        C7_2 c = new C7_2();
        PendingTask v = new PendingTask();
        v.setResult("1.2");
        c.e = v;
        PluginHost h = new PluginHost(c, 0);
        J7 s = new J7();
        s.Z = s.X = 2;
        s.o0 = true;
        p5 create = p5.OPTIONAL_MODULE_FACE_DETECTION_CREATE;
        h.runFaceDetection(s, create, null);
        h.runFaceDetection(s, create, null);
        c.e = new PendingTask();
        h.runFaceDetection(new J7(), p5.OPTIONAL_MODULE_FACE_DETECTION_INFERENCE, null);
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        h.runFaceDetection(s, create, null);
        BackgroundExecutor.INSTANCE.pool.submit(() -> {}).get();
        assertEquals(3, c.sent.size());
        TelemetryEvent e = (TelemetryEvent) c.sent.get(0);
        assertEquals(Arrays.asList("1.2", 1, create), Arrays.asList(e.moduleVersion, e.create, e.eventType));
        FaceOptionsBuilder o = ((X4_2) ((S4_2) e.record.details).a.first).a;
        assertEquals(Arrays.asList(T4_2.ALL_CLASSIFICATIONS, V4_2.NO_LANDMARKS, U4_2.NO_CONTOURS, W4_2.ACCURATE, true),
                Arrays.asList(o.classificationMode, o.landmarkMode, o.contourMode, o.performanceMode, o.trackingEnabled));
        e = (TelemetryEvent) c.sent.get(1);
        assertEquals(Arrays.asList("UNKNOWN", 0), Arrays.asList(e.moduleVersion, e.create));
    }

    static Segment seg(long s, long e) {
        return new Segment(FrozenList.copyOf(Arrays.asList("c" + s)), s, e);
    }

    @Test
    public void segments() {
        PluginHost h = new PluginHost(29);
        assertTrue(h.insertPeriod(seg(20, 30), 25));
        assertFalse(h.insertPeriod(seg(0, 8), 25));
        h.insertPeriod(seg(10, U), 0);
        assertFalse(h.insertPeriod(seg(15, U), 22));
        assertEquals(15, ((Segment) ((List) h.state).get(2)).startTime);
        assertEquals(Arrays.asList("c0"), h.getPeriodAt(5));
        assertTrue(h.getPeriodAt(9).isEmpty() && h.getPeriodAt(-1).isEmpty());
        assertEquals(Arrays.asList("c15"), h.getPeriodAt(16));
        assertEquals(Arrays.asList(8L, 0L, 30L, Long.MIN_VALUE), Arrays.asList(h.findNearestSync(5), h.findNearestSync(-1), h.findNearestSync(25), h.findNearestSync(35)));
        assertEquals(Arrays.asList(8L, 10L, U, 20L, 30L), Arrays.asList(h.findPreviousBoundary(9), h.findPreviousBoundary(10), h.findPreviousBoundary(-1), h.findPreviousBoundary(25), h.findPreviousBoundary(35)));
        assertEquals(2, h.findPeriodIndex(12));
        h.removePeriodsBefore(10);
        assertEquals(2, ((List) h.state).size());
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
        assertFalse(p.handler.hasMessages(0, other));
        h.scheduleNext(m1, item);
        h.cancelScheduled(m1, item);
        assertFalse(p.handler.hasMessages(0, m1));
        h.scheduleNext(m1, item);
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertTrue(calls.isEmpty() && p.handler.hasMessages(0, m1));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("close", "isEnabled", "hasSubMenu", "getItemId", "performIdentifierAction"), calls);
    }

    @Test
    public void captureFailed() {
        CaptureSessionState s = new CaptureSessionState();
        s.state = 4;
        PluginHost h = new PluginHost(s, 0);
        h.onCaptureFailed(new CancellationException());
        assertTrue(s.closer.released);
        assertEquals(4, s.state);
        h.onCaptureFailed(new Exception());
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
        assertFalse(h.onMenuItemSelected(menu, null));
        Toolbar t = new Toolbar();
        v.L0 = new ToolbarMenuListener(t);
        for (String n : new String[]{"p1", "p2", "p3"}) t.S0.Y.add(new MenuProviderEntry(() -> calls.add(n) && !n.equals("p1")));
        assertTrue(h.onMenuItemSelected(menu, null));
        Window w = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        w.setCallback(fake(Window.Callback.class));
        PluginHost d = new PluginHost(new WindowDelegate(w), 0);
        assertTrue(d.onMenuOpened(menu));
        d.onMenuClosed(menu, true);
        assertEquals(Arrays.asList("mode", "p1", "p2", "onMenuOpened", "onPanelClosed"), calls);
    }

    @Test
    public void lazyValues() {
        assertSame(app, ((ContextStore) new PluginHost(new ContextRef(app), 1).get()).context);
        assertEquals("com.google.android.datatransport.events", ((EventDatabase) new PluginHost(new ContextHolder(app), 0).get()).getDatabaseName());
    }

    @Test
    public void insets() {
        CoordinatorLayout c = new CoordinatorLayout(app);
        c.addView(new View(app));
        PluginHost h = new PluginHost(c, 0);
        WindowInsetsWrapper in = new WindowInsetsWrapper(new InsetsImpl(24, false));
        assertSame(in, h.applyWindowInsets(c, in));
        assertTrue(c.A0 && !c.willNotDraw());
        c.A0 = false;
        h.applyWindowInsets(c, in);
        assertFalse(c.A0);
        h.applyWindowInsets(c, new WindowInsetsWrapper(new InsetsImpl(0, true)));
        assertTrue(c.willNotDraw());
    }

    @Test
    public void rtspHeaders() {
        PluginHost h = new PluginHost("ua", 3, null);
        h.parseHeaders(Arrays.asList("content-type: text/x: y", "nocolon", "cseq:4", "  Via : a "));
        HeaderSet s = h.createHelper();
        assertEquals(Arrays.asList("ua", "4", "text/x: y", null, "a"), Arrays.asList(s.get("user-agent"), s.get("CSEQ"), s.get("Content-Type"), s.get("Session"), s.get("via")));
        assertEquals(Arrays.asList("3", "4"), ((builders.ListMultimapBuilder) h.state).entries.get("CSeq"));
        assertEquals("s1", new PluginHost("ua", 1, "s1").createHelper().get("session"));
    }

    @Test
    public void platformViews() {
        o_2 ctl = new o_2();
        ctl.c = Robolectric.buildActivity(Activity.class).get();
        PairHolder ph = new PairHolder(4, false);
        ph.second = new m_2(ctl);
        new CallChannel(dm, "pv", StandardCodec.instance, null).setHandler(new PluginHost(ph, 4));
        NativeViewFactory f = new NativeViewFactory();
        f.codec = b -> { CreateArgs a = new CreateArgs(); a.textureId = b.getLong(); return a; };
        f.registry = new PlayerRegistry();
        PlayerInstance pl = new PlayerInstance();
        f.registry.entries.put(7, new PlayerEntry(pl));
        ctl.a.b.put("v", f);
        Map<String, Object> args = new HashMap<>();
        args.put("id", 1);
        args.put("viewType", "v");
        args.put("direction", 1);
        args.put("params", ByteBuffer.allocate(8).putLong(0, 7).array());
        List<Object> ok = Collections.singletonList(null);
        assertEquals(ok, send("pv", "create", args));
        View v = ctl.i.get(1).view;
        assertSame(v, pl.videoView);
        v.setOnTouchListener((x, e) -> calls.add(e.getX() + "," + e.getY()));
        assertEquals(ok, send("pv", "touch", Arrays.asList(1, 0, 5, 0, 1, null, Arrays.asList(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 3.0, 4.0)), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 9)));
        assertEquals(Arrays.asList("3.0,4.0"), calls);
        assertEquals(ok, send("pv", "clearFocus", 1));
        args.put("direction", 0);
        assertEquals(ok, send("pv", "setDirection", args));
        assertEquals(Arrays.asList(false), send("pv", "isSurfaceControlEnabled", null));
        ctl.e = new FlutterJNI();
        ctl.e.surfaceControlEnabled = true;
        assertEquals(Arrays.asList(true), send("pv", "isSurfaceControlEnabled", null));
        assertEquals(ok, send("pv", "dispose", args));
        assertEquals(0, ctl.i.size());
        assertEquals("error", ((List) send("pv", "clearFocus", 1)).get(0));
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
        ArrayList<String> args = new ArrayList<>(Arrays.asList("hi", "en"));
        assertEquals("none", send("sc", "SpellCheck.initiateSpellCheck", args));
        sc.handler = (t, l, r) -> ((ReplyResult) r).success(t + "/" + l);
        assertEquals(Arrays.asList("hi/en"), send("sc", "SpellCheck.initiateSpellCheck", args));
        assertNull(send("sc", "other", null));
        sc.handler = (t, l, r) -> { throw new IllegalStateException("bad"); };
        assertEquals(Arrays.asList("error", "bad", null), send("sc", "SpellCheck.initiateSpellCheck", args));
    }

    @Test
    public void analyticsAndSizes() {
        EventSinkImpl s = new EventSinkImpl();
        Bundle b = new Bundle();
        new PluginHost(s, 0).onEvent(b);
        assertEquals(Arrays.asList("clx", "_ae", b), s.events.get(0));
        StreamConfigurationMap m = StreamConfigurationMapBuilder.newBuilder().addOutputSize(34, new Size(640, 480)).addOutputSize(35, new Size(320, 240)).build();
        PluginHost h = new PluginHost(m, 0);
        assertArrayEquals(new Size[]{new Size(640, 480)}, h.getOutputSizes(34));
        assertArrayEquals(new Size[]{new Size(320, 240)}, h.getOutputSizes(35));
    }

    @Test
    public void builtChannels() {
        MultiRecord r = (MultiRecord) new PluginHost((Messenger) dm).state;
        assertEquals(Arrays.asList(dm, "flutter/keyevent", JsonCodec.instance), Arrays.asList(r.messenger, r.name, r.codec));
        PluginHost c = new PluginHost(dm);
        Map k = Collections.singletonMap("kind", "click");
        assertEquals("none", send("flutter/mousecursor", "activateSystemCursor", k));
        c.state = (TaggedHandler.CursorHandler) calls::add;
        assertEquals(Arrays.asList(true), send("flutter/mousecursor", "activateSystemCursor", k));
        assertEquals(Arrays.asList("click"), calls);
        c.state = (TaggedHandler.CursorHandler) x -> { throw new IllegalStateException("no"); };
        assertEquals("error", ((List) send("flutter/mousecursor", "activateSystemCursor", k)).get(0));
        ArrayFrozenList src = new ArrayFrozenList(new Object[]{1, 2});
        Object copy = new PluginHost(src).state;
        assertEquals(src, copy);
        assertNotSame(src, copy);
    }
}
