/*
 * Robolectric tests for TaskRunnable, which takes a target, two arguments and an integer code, and
 * on run performs the job that code selects. Each test puts targets in a given state, runs one or
 * more codes and checks fields, callbacks or PendingTask outcomes. seen collects callback output,
 * t, t2 and t3 receive task results, and fails returns whatever a run throws, or fails the test if
 * nothing is thrown.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.content.*;
import android.media.*;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import camera.SurfaceRequest;
import codec.*;
import core.*;
import firebaseapp.App;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import tasks.PendingTask;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  Context ctx = RuntimeEnvironment.getApplication();
  List<Object> seen = new ArrayList<>();
  PendingTask t = new PendingTask(), t2 = new PendingTask(), t3 = new PendingTask();
  Executor direct = Runnable::run;
  ArrayList<Object> none = new ArrayList<>();
  Runnable one = () -> seen.add(1), two = () -> seen.add(2);

  /**
   * Runs the job at once on the calling thread.
   */
  static void run(Object r, Object a, Object p, int c) { new TaskRunnable(r, a, p, c).run(); }

  static Throwable fails(Runnable r) {
    try { r.run(); } catch (Throwable t) { return t; }
    throw new AssertionError("no failure");
  }

  @Test public void monitorDropsFinishedRequests() {
    var m = new RequestMonitor();
    // monitor lists each request's future. Completing the first request runs its code 0 listener
    // directly, which removes that future, so only the second, unfinished one remains.
    m.monitor().onCompleted();
    assertEquals(List.of(m.monitor().future), m.listeners);
  }

  @Test public void observerSwapped() {
    var d = new androidx.lifecycle.A_2();
    ViewSnapshot a = new ViewSnapshot(), b = new ViewSnapshot();
    // Code 1 first adds observer a, then swaps a for b, leaving b as the only observer.
    run(new Holder(d), null, a, 1);
    run(new Holder(d), a, b, 1);
    assertEquals(List.of(b), d.observers);
  }

  @Test public void emojiFontLoad() throws Exception {
    var cb = new util.ErrorCallback() {
      public void onLoaded(Object repo) { seen.add(repo); }
      public void onFailed(Throwable t) { seen.add(t.getMessage()); }
    };
    var ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    // With no font provider installed, code 2 reports a fixed message through onFailed and shuts
    // the executor down. Once a provider with an authority and the LOAD_EMOJI_FONT filter exists,
    // onLoaded gets a repository holding that executor and authority, and the pool terminates
    // within 5 s.
    run(new emoji.EmojiInitializer(ctx), cb, ex, 2);
    assertEquals(List.of("EmojiCompat font provider not available on this device."), seen);
    assertTrue(ex.isShutdown());
    var pm = Shadows.shadowOf(ctx.getPackageManager());
    var cn = new ComponentName("fonts", "fonts.P");
    pm.addProviderIfNotPresent(cn).authority = "fonts.auth";
    pm.addIntentFilterForProvider(cn, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    run(new emoji.EmojiInitializer(ctx), cb, ex, 2);
    assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
    var repo = (emoji.MetadataRepo) seen.get(1);
    assertSame(ex, repo.executor);
    assertEquals("fonts.auth", repo.authority);
  }

  @Test public void intentHandledThenResultSet() {
    var h = new jobs.IntentHandler() {
      public void handleIntent(Intent i) { seen.add(i.getAction()); if (i.getAction() == null) throw new IllegalStateException(); }
    };
    // Code 3 sets the task's result even when handleIntent throws. The throw still escapes run,
    // yet both tasks succeed.
    run(h, new Intent("a"), t, 3);
    fails(() -> run(h, new Intent(), t2, 3));
    assertTrue(t.isSuccessful() && t2.isSuccessful());
    assertEquals(Arrays.asList("a", null), seen);
  }

  @Test public void resumedOrStartedPicksRunnable() {
    var f = new common.FragmentState();
    var g = new ui.FragmentStateHolder();
    // Code 4 runs two when not resumed and one when resumed, and code 7 does the same with
    // started, which gives 2, 1, 2, 1.
    run(f, one, two, 4);
    f.resumed = true;
    run(f, one, two, 4);
    run(g, one, two, 7);
    g.started = true;
    run(g, one, two, 7);
    assertEquals(List.of(2, 1, 2, 1), seen);
  }

  @Test public void layoutEntryDispatched() {
    var h = new common.LayoutHolder();
    // Code 5 puts the entry's key and value into the holder.
    run(new handlers.Dispatcher(), h, Map.entry("k", 1), 5);
    assertEquals(Map.of("k", 1), h.entries);
  }

  @Test public void transitionEndsBeforeListener() {
    var box = new FrameLayout(ctx);
    var v = new View(ctx);
    box.addView(v);
    // Removing v while a view transition is under way keeps box as its parent. The listener seeing
    // null shows that code 6 ends the transition before notifying.
    box.startViewTransition(v);
    box.removeView(v);
    var c = new transition.TransitionController();
    var h = new transition.TransitionHandler(c);
    c.owner = (transition.TransitionListener) x -> seen.add(v.getParent());
    run(box, v, h, 6);
    assertEquals(Collections.singletonList(null), seen);
  }

  @Test public void newSurfaceRequestReplacesOld() {
    var rec = new Recorder((e, p, s) -> "enc", Runnable::run);
    SurfaceRequest old = new SurfaceRequest(), a = new SurfaceRequest(), b = new SurfaceRequest();
    var t = new TransformResult();
    rec.surfaceRequest = old;
    // The first code 8 run cancels the preset old request, and the second replaces a with b
    // without cancelling a. Each run services its request and stores the transform.
    run(rec, a, t, 8);
    run(rec, b, t, 8);
    assertTrue(old.cancelled && !a.cancelled && a.serviced && b.serviced);
    assertSame(b, rec.surfaceRequest);
    assertSame(t, rec.transform);
  }

  @Test public void encoderSessionPerSurfaceRequest() {
    var made = new ArrayList<>();
    // The factory records every spec it receives and throws on null, so made counts encoder
    // creations and a null spec drives the error path.
    var rec = new Recorder((e, p, s) -> { if (made.add(s) && s == null) throw new Exception("no spec"); return "enc"; }, Runnable::run);
    var h = new SessionHandler(rec);
    SurfaceRequest a = new SurfaceRequest(), b = new SurfaceRequest();
    rec.mediaSpecSource.set(new MediaSpec());
    // With a media spec present, code 9 creates a session for a in state 2, with both futures set
    // and the factory's encoder.
    run(h, a, null, 9);
    common.EncoderSession s = rec.encoderSession;
    assertTrue(s.state == 2 && s.surfaceRequest == a && a.serviced);
    assertTrue(s.releaseReadyFuture != null && s.releasedFuture != null);
    assertEquals("enc", rec.encoder);
    // Repeating a, then b in states 1 and 3, keeps the same session and creates no new encoder.
    // State 5 is rejected, named UNKNOWN(5).
    run(h, a, null, 9);
    s.surfaceRequest = b;
    for (int st : new int[] {1, 3}) { s.state = st; run(h, b, null, 9); }
    assertSame(s, rec.encoderSession);
    assertEquals(1, made.size());
    s.state = 5;
    assertEquals("State UNKNOWN(5) is not handled", fails(() -> run(h, b, null, 9)).getMessage());
    // From state 0 with no media spec, the factory's exception becomes the recorder error, and the
    // session ends in state 4 with its released future done.
    s.state = 0;
    rec.mediaSpecSource.set(null);
    run(h, b, null, 9);
    assertEquals("no spec", rec.error.getMessage());
    assertTrue(rec.encoderSession.state == 4 && rec.encoderSession.releasedFuture.done);
  }

  @Test public void surfaceUpdateCancelledOnMainThread() throws Exception {
    var u = new UpdateHolder();
    var e = new SurfaceEntry();
    u.builder.surfaces.add(e);
    u.entries.add(e);
    var flag = new java.util.concurrent.atomic.AtomicBoolean();
    // From a worker thread, code 10 throws IllegalStateException. On the test thread, which
    // Robolectric treats as the main thread, it sets the flag and removes the entry from both
    // lists.
    var t = new Thread(() -> seen.add(fails(() -> run(flag, u, e, 10))));
    t.start();
    t.join();
    assertTrue(seen.get(0) instanceof IllegalStateException);
    run(flag, u, e, 10);
    assertTrue(flag.get() && u.builder.surfaces.isEmpty() && u.entries.isEmpty());
  }

  @Test public void perfSessionsTold() {
    var m = new com.google.firebase.perf.session.SessionManager();
    var l = new sessions.Listener() {};
    // Code 11 stores the context and adds the listener. Codes 12 to 14 log a session info carrying
    // the cpu info, the gauge metadata or the application info, the last one with the foreground
    // callback, and leave the shared DEFAULT untouched.
    run(m, ctx, l, 11);
    assertTrue(m.context == ctx && m.listeners.contains(l));
    var r = new transport.SessionReporter();
    var fg = new metrics.Callback();
    Object[] parts = {new metrics.CpuInfo(), new metrics.GaugeMetadata(), new metrics.ApplicationInfo()};
    for (int i = 0; i < 3; i++) run(r, parts[i], fg, 12 + i);
    var logged = new ArrayList<>(r.logged.keySet());
    assertSame(parts[0], logged.get(0).cpuInfo);
    assertSame(parts[1], logged.get(1).gaugeMetadata);
    assertSame(parts[2], logged.get(2).applicationInfo);
    assertSame(fg, r.logged.get(logged.get(2)));
    assertNull(metrics.SessionInfo.DEFAULT.cpuInfo);
  }

  @Test public void audioCallbacks() {
    var src = new audio.AudioRecord();
    var ex = new executors.SerialExecutor(Runnable::run);
    var cb = new adapters.CallbackDispatcher(18, null, null, true);
    // With the source in state 3, code 15 leaves the callback unset; in state 0 it sets the
    // callback and executor; in state 1 it fails with an AssertionError.
    src.state = 3;
    run(src, ex, cb, 15);
    assertNull(src.callback);
    src.state = 0;
    run(src, ex, cb, 15);
    assertTrue(src.callbackExecutor == ex && src.callback == cb);
    src.state = 1;
    assertTrue(fails(() -> run(src, ex, cb, 15)) instanceof AssertionError);
    var st = new audio.AudioStreamState(new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096));
    var o = new audio.AudioStreamOwner(st);
    var ac = new AudioCallback() {};
    // Code 16 sets the callback and executor on the stream state and creates the recording
    // callback once, reusing it on the second run. A released or started stream makes it throw.
    // With both flags set the message names started, so started is checked before released.
    run(o, ac, ex, 16);
    audio.RecordingCallback first = st.recordingCallback;
    run(o, ac, ex, 16);
    assertTrue(first != null && st.recordingCallback == first && st.callback == ac && st.callbackExecutor == ex);
    st.released.set(true);
    assertTrue(fails(() -> run(o, ac, ex, 16)).getMessage().contains("released"));
    st.started.set(true);
    assertTrue(fails(() -> run(o, ac, ex, 16)).getMessage().contains("started"));
  }

  CodecListener listener = new CodecListener() {
    public void onError(CodecException e) { seen.add(e); }
    public void onEncodeStart() { seen.add("start"); }
  };

  CodecImpl codec(Object input) throws Exception {
    return new CodecImpl(MediaCodec.createEncoderByType("audio/mp4a-latm"), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), input);
  }

  @Test public void codecErrorReported() {
    var cause = new RuntimeException();
    // This constructor takes the code second. Code 3 wraps the message and cause in a
    // CodecException and passes it to onError.
    new TaskRunnable(listener, 3, "broke", cause).run();
    var e = (CodecException) seen.get(0);
    assertTrue(e.getMessage().equals("broke") && e.getCause() == cause);
  }

  @Test public void codecStop() throws Exception {
    CodecImpl plain = codec(null), surface = codec(new SurfaceCodec()), quirky = codec(new SurfaceCodec());
    // Code 18 stops a codec according to its state and input. A plain codec in state 5 goes to 2
    // unflushed, a surface-input codec in state 6 is flushed and goes to 3, and with the quirk set
    // it goes to 1 unflushed. State 8 moves to 1 and state 7 to 9. one runs on all five calls,
    // giving seen five entries.
    plain.state = 5;
    run(plain, new ArrayList<>(List.of(1)), one, 18);
    assertTrue(plain.state == 2 && !plain.flushed);
    surface.state = 6;
    run(surface, none, one, 18);
    assertTrue(surface.state == 3 && surface.flushed);
    quirks.DeviceQuirks.quirks.put(androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class, true);
    run(quirky, none, one, 18);
    // The quirk map is static, so it is cleared at once for the runs and tests that follow.
    quirks.DeviceQuirks.quirks.clear();
    assertTrue(quirky.state == 1 && !quirky.flushed);
    quirky.state = 8;
    run(quirky, none, one, 18);
    assertEquals(1, quirky.state);
    quirky.state = 7;
    run(quirky, none, one, 18);
    assertEquals(9, quirky.state);
    assertEquals(5, seen.size());
  }

  @Test public void registryPostsCurrentValue() {
    var reg = new codec.Registry();
    reg.currentValue = new videoinfo.StreamInfo();
    ListenerKey k = seen::add;
    // Code 19 registers the listener with its executor and posts the current value to it straight
    // away.
    run(reg, k, direct, 19);
    assertTrue(reg.listeners.containsKey(k));
    assertEquals(List.of(reg.currentValue), seen);
  }

  @Test public void codecListenerNotified() throws Exception {
    var cb = new CodecCallbacks(codec(null));
    // Code 20 tells the listener through the executor that encoding started. A rejecting executor
    // is logged under Encoder instead of throwing, and state 8 sends nothing, so start appears
    // once.
    run(cb, direct, listener, 20);
    run(cb, (Executor) x -> { throw new RejectedExecutionException(); }, listener, 20);
    cb.codec.state = 8;
    run(cb, direct, listener, 20);
    assertEquals(List.of("start"), seen);
    assertEquals("Unable to post to the supplied executor.", ShadowLog.getLogsForTag("Encoder").get(0).msg);
  }

  @Test public void personalizationLoggedOnce() throws Exception {
    var store = new configstore.Store();
    var conn = new connector.AnalyticsConnectorImpl();
    var ac = new remoteconfig.AnalyticsContext(store);
    var c = new experiments.ExperimentConfig();
    // Across these code 21 runs the connector gathers four events. The first carries the config
    // value, the group and an arm_index of -1, and the last carries the changed choiceId c2 as
    // _fpid.
    c.personalizationMetadata = new JSONObject("{\"arm\":{\"choiceId\":\"c1\",\"group\":\"g\"},\"bare\":{}}");
    c.configValues = new JSONObject("{\"arm\":\"v\"}");
    store.analyticsProvider = () -> null;
    run(ac, "arm", c, 21);
    store.analyticsProvider = () -> conn;
    JSONObject values = c.configValues;
    c.configValues = new JSONObject();
    run(ac, "arm", c, 21);
    c.configValues = values;
    for (String arm : new String[] {"arm", "arm", "bare"}) run(ac, arm, c, 21);
    c.personalizationMetadata.getJSONObject("arm").put("choiceId", "c2");
    run(ac, "arm", c, 21);
    assertEquals(4, conn.events.size());
    var b = (Bundle) conn.events.get(0)[2];
    assertEquals("v g -1", b.getString("arm_value") + " " + b.getString("group") + " " + b.getInt("arm_index"));
    assertEquals("c2", ((Bundle) conn.events.get(3)[2]).getString("_fpid"));
  }

  @Test public void playerPeriodsUpdated() {
    var col = new playeranalytics.AnalyticsCollector();
    var pl = new player.PlayerImpl();
    col.player = pl;
    pl.timeline.addAll(List.of("u1", "u2"));
    source.PeriodId p1 = new source.PeriodId("u1"), p2 = new source.PeriodId("u2");
    var ids = new collect.ValueList();
    ids.addAll(List.of(p1, p2, new source.PeriodId("u3")));
    var cbs = new player.PlayerCallbacks(col);
    // Code 22 copies the provided periods into the session, taking the first as playing and
    // current and the passed one as reading. Timelines hold p1 and p2 only, because u3 is not in
    // the player's timeline. An empty list clears the periods but keeps the playing period and
    // timelines.
    run(cbs, (collect.ValueProvider) () -> ids, p2, 22);
    support.Session s = col.session;
    assertEquals(ids, s.periods);
    assertTrue(s.playingPeriod == p1 && s.readingPeriod == p2 && s.currentPeriod == p1);
    assertEquals(Set.of(p1, p2), s.timelines.keySet());
    run(cbs, (collect.ValueProvider) collect.ValueList::new, null, 22);
    assertTrue(s.periods.isEmpty() && s.playingPeriod == p1 && s.timelines.size() == 2);
  }

  @Test public void nonFatalPersistedForOpenSession() {
    var h = new crashreports.ExceptionHandler();
    var core = new crashreports.CrashlyticsCore(h);
    var err = new io.flutter.plugins.firebase.crashlytics.FlutterError();
    // Code 23 writes no event with no open session, writes one while a session is open, and writes
    // none once handling is set. The one event carries the error, the "error" tag, session s1 and
    // the custom keys.
    run(core, err, Map.of(), 23);
    h.openSessions.add("s1");
    h.sessionState = new crashreports.SessionState();
    run(core, err, Map.of("k", "v"), 23);
    h.sessionState.handling.set(true);
    run(core, err, Map.of(), 23);
    assertEquals(1, h.eventWriter.events.size());
    Object[] ev = h.eventWriter.events.get(0);
    var e = (crashevents.NonFatalEvent) ev[3];
    assertTrue(ev[0] == err && "error".equals(ev[2]) && e.sessionId.equals("s1") && e.data.equals(Map.of("k", "v")));
  }

  @Test public void firebaseAppMessage() throws Exception {
    var o = new firebaseapp.Options();
    o.appId = "id";
    // Code 24 builds the app message, running each registered plugin through code 25 for its
    // constants. The default app gets its options, its collection flag and the crash plugin's
    // setting, while another app gets empty crash constants. A null name fails the task.
    App app = new App("[DEFAULT]", o), other = new App("other", o);
    app.dataCollectionEnabled = false;
    FlutterFirebasePluginRegistry.plugins.put("crash", a -> {
      var t = new PendingTask();
      run(new crashplugin.CrashlyticsPlugin(), t, a, 25);
      return t;
    });
    var core = new coreplugin.CorePlugin();
    run(core, app, t, 24);
    run(core, other, t2, 24);
    FlutterFirebasePluginRegistry.plugins.clear();
    run(core, new App(null, o), t3, 24);
    var m = (coreplugin.AppMessage) t.getResult();
    assertTrue(m.name.equals("[DEFAULT]") && m.options.appId.equals("id") && !m.dataCollectionEnabled);
    assertEquals(Map.of("crash", Map.of("isCrashlyticsCollectionEnabled", false)), m.pluginConstants);
    assertEquals(Map.of("crash", Map.of()), ((coreplugin.AppMessage) t2.getResult()).pluginConstants);
    assertEquals("Nonnull field \"name\" is null.", t3.getException().getMessage());
  }

  @Test public void tikaMetadata() {
    var p = new org.apache.tika.parser.external.ExternalParser();
    // A pattern with a key stores group 1 under that key. An empty key uses group 1 as the key and
    // group 2 as the value. Lines matching no pattern are skipped.
    p.patterns.put(Pattern.compile("^Title: (.*)"), "title");
    p.patterns.put(Pattern.compile("^(\\w+)=(.*)"), "");
    var md = new org.apache.tika.metadata.Metadata();
    run(p, new ByteArrayInputStream("Title: T\nauthor=A\nnoise".getBytes()), md, 26);
    assertEquals(Map.of("title", "T", "author", "A"), md.values);
  }

  @Test public void remoteConfig() throws Exception {
    var ex = Executors.newSingleThreadExecutor();
    var rc = new remoteconfig.RemoteConfig(ex);
    rc.values.put("k", "v");
    var comp = new remoteconfig.RemoteConfigComponent();
    comp.configs.put("firebase", rc);
    var app = new App("rc", new firebaseapp.Options());
    app.components.put(remoteconfig.RemoteConfigComponent.class, comp);
    // Code 27 reports a fetchTimeout of 60 and the keys of the stored parameters.
    run(new configplugin.RemoteConfigPlugin(), app, t, 27);
    var r = (Map<?, ?>) t.getResult();
    assertEquals(60L, r.get("fetchTimeout"));
    assertEquals(Set.of("k"), ((Map<?, ?>) r.get("parameters")).keySet());
    rc.customSignals.put("gone", "x");
    // Code 28 stores numbers and strings as strings, leaves out the boolean and removes each key
    // mapped to null, so gone is dropped. An executor that rejects work fails the task with that
    // exception.
    var sig = new HashMap<>(Map.of("s", "a", "i", 3, "l", 4L, "d", 1.5, "b", true));
    sig.put("gone", null);
    run(sig, rc, t2, 28);
    assertTrue(t2.isSuccessful());
    assertEquals(Map.of("s", "a", "i", "3", "l", "4", "d", "1.5"), rc.customSignals);
    run(sig, new remoteconfig.RemoteConfig(x -> { throw new RejectedExecutionException(); }), t3, 28);
    assertTrue(t3.getException() instanceof RejectedExecutionException);
    ex.shutdown();
  }

  @Test public void messagingAutoInit() {
    var mp = new messagingplugin.MessagingPlugin();
    // Code 99 returns the enabled value as isAutoInitEnabled. Without an enabled key the task
    // fails with NullPointerException.
    run(mp, Map.of("enabled", false), t, 99);
    assertEquals(Map.of("isAutoInitEnabled", false), t.getResult());
    run(mp, Map.of(), t2, 99);
    assertTrue(t2.getException() instanceof NullPointerException);
  }
}
