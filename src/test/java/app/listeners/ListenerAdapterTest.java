/*
 * Robolectric tests for ListenerAdapter, which pairs a target object with an integer code. Each
 * test wraps a target with la, calls one adapter member, and checks what reaches out through rec
 * or what changed on the target. methodCalls instead drives MainActivity's real channel through
 * call, which collects each encoded reply.
 */
package app.listeners;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.location.Location;
import android.media.*;
import android.os.*;
import android.widget.*;
import channel.Messenger;
import channel.MethodCallData;
import com.vast.listenlightsafetyapp.MainActivity;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ListenerAdapterTest {
  final List<Object> out = new ArrayList<>();
  /**
   * Every reply sent to rec is appended to out, so the asserts compare out with the expected
   * replies in order.
   */
  final Messenger.Reply rec = out::add;
  /**
   * G is 2^30 bytes, and the memory and storage figures come back in these units.
   */
  static final long G = 1L << 30;
  /**
   * NIL is a one-element list holding null. An unknown method gets exactly that as its collected
   * reply.
   */
  static final List<Object> NIL = Collections.singletonList(null);
  static ListenerAdapter la(Object o, int c) { return new ListenerAdapter(o, c); }
  /**
   * Sends a bare call on the app channel and gathers whatever the reply callback receives. The
   * list stays empty while a reply is held.
   */
  List<Object> call(MainActivity a, String m) {
    List<Object> got = new ArrayList<>();
    a.getBinaryMessenger().send(MainActivity.CHANNEL, new MethodCallData(m, null), got::add);
    return got;
  }
  @Test public void methodCalls() {
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    var mi = new ActivityManager.MemoryInfo();
    // 6 G total and 1.5 G free memory come back as 6.0 and 1.5. StatFs gets 64 G of blocks, no
    // free blocks and 5 G plus 7 blocks available; totalFreeSpace reports 5, so the partial unit
    // is dropped.
    mi.totalMem = 6 * G; mi.availMem = 3 * G / 2; mi.lowMemory = true;
    shadowOf((ActivityManager) a.getSystemService("activity")).setMemoryInfo(mi);
    int bpg = (int) (G / ShadowStatFs.BLOCK_SIZE);
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 64 * bpg, 0, 5 * bpg + 7);
    Map<?, ?> m = (Map<?, ?>) ((List<?>) call(a, "memory_details").get(0)).get(0);
    assertEquals(6.0, m.get("totalPhysicalMemory")); assertEquals(1.5, m.get("totalFreePhysicalMemory"));
    assertEquals(true, m.get("isLowMemory")); assertEquals(64L, m.get("totalSpace")); assertEquals(5L, m.get("totalFreeSpace"));
    // biometric starts an activity for request code 1 and replies nothing until it returns. The
    // first result sends one reply with resultCode and the extras; the second, with no data, adds
    // no reply.
    var got = call(a, "biometric");
    var st = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("com.example.biometric.JSGDActivity", st.intent.getComponent().getClassName());
    assertEquals(1, st.requestCode); assertTrue(got.isEmpty());
    shadowOf(a).receiveResult(st.intent, Activity.RESULT_OK, new Intent().putExtra("finger", "ok"));
    shadowOf(a).receiveResult(st.intent, Activity.RESULT_OK, null);
    Map<String, Object> r = new HashMap<>(); r.put("resultCode", Activity.RESULT_OK); r.put("finger", "ok");
    assertEquals(asList(asList(r)), got);
    assertEquals(NIL, call(a, "other"));
    ((ShadowContextImpl) Shadow.extract(a.getBaseContext())).removeSystemService("activity");
    assertEquals(asList(NIL), call(a, "memory_details"));
  }
  r4.o_2 done(Object r) { r4.o_2 t = new r4.o_2(); t.d(r); return t; }
  @Test public void complete() {
    var client = new C3.i_2(new g8.f_2(rec));
    // Codes 0 and 1 reply true and false from the nested results. Code 2 with a null result, and
    // code 3 on a result whose d is set to true, both send the HINT_FAILED error triple.
    la(client, 0).s(done(new k4.d_2(new k4.c_2(new k4.b_2(false, true)))));
    la(client, 1).s(done(new k4.d_2(new k4.c_2(null))));
    la(client, 2).s(done(null));
    r4.o_2 canceled = done(new k4.d_2(new k4.c_2(new k4.b_2(true, false)))); canceled.d = true;
    la(client, 3).s(canceled);
    var hf = asList("HINT_FAILED", "Smart auth error: HINT_FAILED", null);
    assertEquals(asList(asList(true), asList(false), hf, hf), out);
    var lock = ((PowerManager) RuntimeEnvironment.getApplication().getSystemService("power")).newWakeLock(1, "t");
    lock.acquire(); L5.I_2.a = lock;
    // Code 12, on an intent with the wakeful extra, releases the wake lock stored in L5.I_2.a.
    la(new Intent().putExtra("wakeful", true), 12).s(done(null));
    assertFalse(lock.isHeld());
    var bind = new L5.K_2();
    la(bind, 13).s(done(null));
    assertTrue(bind.b.h());
    // Code 14 cancels the future passed as its target.
    var f = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
    la(f, 14).s(done(null));
    assertTrue(f.isCancelled());
  }
  @Test public void failure() {
    // B replies an error triple. Code 18 sends "2" with a fixed position message, while code 0 on
    // W7.e puts the exception's message into its text.
    la(new M2.f_2(rec), 18).B(new Exception("x"));
    la(new W7.e(new W7.h_2(rec)), 0).B(new Exception("boom"));
    assertEquals(asList(asList("2", "Error acquiring position", null),
        asList("ERROR", "Failed to get phone number hint intent: boom", null)), out);
  }
  @Test public void success() {
    var l = new Location("gps"); l.setLatitude(1); l.setLongitude(2);
    // b sends each value as a one-element reply. Code 16 replies the target's stored string
    // instead of the argument, and a Location becomes its latitude and longitude.
    la(new B0.c_2(rec), 4).b("b0");
    la(new O2.b_2(rec, "held"), 16).b("x");
    la(new M2.f_2(rec), 17).b(l);
    la(new Q7.c_2(rec), 22).b("q7");
    la(new W7.h_2(rec), 0).b("token");
    assertEquals(asList(asList("b0"), asList("held"), asList(asList(1.0, 2.0)), asList("q7"), asList("token")), out);
  }
  /**
   * r returns the token from a completed bundle, and err captures the IOException message when r
   * fails.
   */
  Object token(r4.o_2 t) throws IOException { return la("", 0).r(t); }
  String err(r4.o_2 t) { return assertThrows(IOException.class, () -> token(t)).getMessage(); }
  r4.o_2 bundle(String k, String v) { Bundle b = new Bundle(); if (k != null) b.putString(k, v); return done(b); }
  @Test public void registrationToken() throws Exception {
    // registration_id yields the token and unregistered yields its own value. An error of RST
    // becomes INSTANCE_ID_RESET, while other errors pass through unchanged. An empty bundle or a
    // null result gives SERVICE_NOT_AVAILABLE.
    assertEquals("tok", token(bundle("registration_id", "tok")));
    assertEquals("app", token(bundle("unregistered", "app")));
    assertEquals("INSTANCE_ID_RESET", err(bundle("error", "RST")));
    assertEquals("BAD", err(bundle("error", "BAD")));
    assertEquals("SERVICE_NOT_AVAILABLE", err(bundle(null, null)));
    assertEquals("SERVICE_NOT_AVAILABLE", err(done(null)));
    // An incomplete input throws IllegalStateException and a cancelled one throws
    // CancellationException. An IOException failure is rethrown as is; any other failure is
    // wrapped in r4.f_2 as its cause.
    assertThrows(IllegalStateException.class, () -> token(new r4.o_2()));
    r4.o_2 t = done(null); t.d = true;
    assertThrows(CancellationException.class, () -> token(t));
    var io = new IOException("io"); t.d = false; t.f = io;
    assertSame(io, assertThrows(IOException.class, () -> token(t)));
    var other = new Exception("o"); t.f = other;
    assertSame(other, assertThrows(r4.f_2.class, () -> token(t)).getCause());
  }
  @Test public void position() {
    var x = la(new F1.u_2(44100, 100000), 0);
    // 500000 maps to 500000 × 44100 / 1000000 = 22050. 10000000 would give 441000, but it is
    // capped at 99999, one below the second constructor value.
    assertEquals(22050, x.c(500000)); assertEquals(99999, x.c(10_000_000));
  }
  @Test public void trackInfos() {
    var g = new a1.S_2("f0", "f1"); var p = new A1.l_2();
    // e makes one entry per element of the array. The entry at index 1 holds 2, g, its index 1, p
    // and the array value 3 at that index.
    List<Object> l = la(p, 0).e(2, g, new int[] {4, 3});
    assertEquals(2, l.size());
    A1.i_2 i = (A1.i_2) l.get(1);
    assertEquals(asList(2, g, 1, p, 3), asList(i.a, i.b, i.c, i.d, i.e));
  }
  @Test public void images() {
    List<Object> next = new ArrayList<>();
    F.f0_2 none = () -> null;
    var pipe = new D.h0_2(next::add);
    // Code 7 raises pipe.Z to 1 and passes the supplier on unchanged.
    la(pipe, 7).h(none);
    assertEquals(1, pipe.Z); assertEquals(asList(none), next);
    var an = new E.k_2(out::add);
    var x = la(an, 0);
    var img = new D.c0_2() {};
    // A supplier yielding an image passes the image to out, and one yielding null adds nothing
    // while an.Z is unset. Once it is set, null and a thrown IllegalStateException both produce an
    // error holding the config, the first without a cause and the second with the exception as
    // cause.
    x.h(() -> img); x.h(none);
    assertEquals(asList(img), out);
    an.Z = new E.o_2("cfg");
    var ise = new IllegalStateException();
    x.h(none); x.h(() -> { throw ise; });
    E.e e1 = (E.e) out.get(1), e2 = (E.e) out.get(2);
    assertEquals("cfg", e1.a); assertEquals("Failed to acquire latest image", e1.b.getMessage());
    assertNull(e1.b.getCause()); assertSame(ise, e2.b.getCause());
  }
  @Test public void completers() throws Exception {
    var c = new h0.i_2();
    var m = new A.m_2();
    // U stores the completer on the target and returns a description. With code 9 it also
    // completes the completer with the supplier's 42. Code 1 on the audio source releases the
    // recorder and completes rel.
    assertEquals("RequestCompleteListener[" + m + "]", la(m, 0).U(c)); assertSame(c, m.c);
    var fetch = new A.h_2(() -> 42);
    assertTrue(((String) la(fetch, 9).U(c)).startsWith(fetch + " [fetch@"));
    assertEquals(42, c.get(5, TimeUnit.SECONDS));
    var fut = new P.m_2(); la(fut, 20).U(c); assertSame(c, fut.p);
    var so = new P.o_2(); la(so, 21).U(c); assertSame(c, so.t0);
    var ar = new AudioRecord(1, 16000, 16, 2, 4096);
    var rel = new h0.i_2();
    assertEquals("AudioSource-release", la(new Y.c_2(Runnable::run, ar), 1).U(rel));
    assertTrue(rel.isDone()); assertEquals(AudioRecord.STATE_UNINITIALIZED, ar.getState());
  }
  @Test public void viewMatch() {
    var b = new Button(RuntimeEnvironment.getApplication());
    // a is true when the view is an instance of any listed class. Button is a TextView, so the
    // first list matches; ImageView alone and the empty array do not.
    assertTrue(la(new Class<?>[] {ImageView.class, TextView.class}, 0).a(b));
    assertFalse(la(new Class<?>[] {ImageView.class}, 0).a(b));
    assertFalse(la(new Class<?>[0], 0).a(b));
  }
  @Test public void events() {
    var log = new F0.K_2();
    // apply stores the given list in log.a.
    la(log, 0).apply(asList("a", "b"));
    assertEquals(asList("a", "b"), log.a);
  }
}
