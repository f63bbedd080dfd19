/*
 * Robolectric tests that drive PooledHolder through several of its constructors: a bounded pool, a
 * growable list of longs, a capped snapshot list, codec capability queries, a list dialog built on
 * an Activity, a sample stream over a queued track, and a variable-length long reader. Each test
 * makes its own holders, so no state carries between tests. The Robolectric runner supplies
 * working shadows for MediaCodecList, Activity, dialogs and KeyEvent.
 */
package app.media;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class PooledHolderTest {
    @Test
    public void pool() {
        // A capacity of zero is rejected at construction, so a pool needs at least one slot.
        assertThrows(IllegalArgumentException.class, () -> new PooledHolder(0));
        PooledHolder p = new PooledHolder(2);
        Object a = new Object(), b = new Object();
        assertTrue(p.push(a));
        // Pushing an object the pool already holds throws instead of storing it twice.
        assertThrows(IllegalStateException.class, () -> p.push(a));
        assertTrue(p.push(b));
        // Both slots are full, so a third push returns false rather than throwing.
        assertFalse(p.push(new Object()));
        // Pops return the most recently pushed object first (b, then a), and an empty pool gives
        // null instead of throwing.
        assertSame(b, p.pop());
        assertSame(a, p.pop());
        assertNull(p.pop());
    }

    @Test
    public void longs() {
        PooledHolder p = new PooledHolder(6, false);
        // Adds 0, 10, ..., 390, so index 39 holds 39 * 10 = 390, and index 40 equals the size, so
        // it is out of range and the message names both numbers.
        for (long i = 0; i < 40; i++) p.add(i * 10);
        assertEquals(390, p.get(39));
        assertEquals("Invalid index 40, size is 40", assertThrows(IndexOutOfBoundsException.class, () -> p.get(40)).getMessage());
    }

    @Test
    public void cappedList() {
        PooledHolder p = new PooledHolder(8, false);
        List<Object> many = new ArrayList<>();
        for (int i = 0; i < 130; i++) many.add(i);
        // 130 items go in but only 128 come back, so the list is capped at 128 entries, and the
        // call still reports true when it truncates.
        assertTrue(p.replaceAssignments(many));
        List<?> s = p.getSnapshot();
        assertEquals(128, s.size());
        assertThrows(UnsupportedOperationException.class, s::clear);
        // A second replace discards the previous 128 entries instead of appending to them, leaving
        // only x.
        p.replaceAssignments(List.of("x"));
        assertEquals(List.of("x"), p.getSnapshot());
    }

    @Test
    public void codecs() {
        MediaFormat f = new MediaFormat();
        f.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
        f.setFeatureEnabled("adaptive-playback", true);
        // The codec enables adaptive-playback in its format but lists only low-latency as
        // required, which gives one feature of each kind for the checks below.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(f)
                        .setRequiredFeatures(new String[] {"low-latency"}).build()).build());
        PooledHolder p = new PooledHolder(null, MediaCodecList.ALL_CODECS);
        assertEquals(1, p.f());
        assertEquals("aac", p.b(0).getName());
        var c = p.b(0).getCapabilitiesForType("audio/mp4a-latm");
        assertTrue(p.d("low-latency", c));
        assertFalse(p.d("adaptive-playback", c));
        assertTrue(p.g("adaptive-playback", "audio/mp4a-latm", c));
    }

    @Test
    public void dialog() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        PooledHolder b = new PooledHolder(act);
        i.c_2 p = (i.c_2) b.getData();
        p.d = "Pick";
        p.c = new ColorDrawable(0xffff0000);
        p.g = new ArrayAdapter<>(p.a, android.R.layout.select_dialog_item, new String[] {"a", "b"});
        p.h = (d, w) -> clicks.add(w);
        p.f = (d, k, e) -> k == KeyEvent.KEYCODE_A;
        i.f_2 d = b.createDialog();
        d.show();
        assertEquals("Pick", d.o0.l.getText().toString());
        assertEquals(0, d.o0.k.getVisibility());
        assertTrue(d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        var lv = d.o0.e;
        // Clicking row 1 of the plain list records 1 through the click listener and dismisses the
        // dialog.
        lv.performItemClick(null, 1, 1);
        assertFalse(d.isShowing());
        // Custom title, single choice: the click checks and keeps the dialog.
        b = new PooledHolder(act);
        i.c_2 q = (i.c_2) b.getData();
        q.e = new TextView(q.a);
        q.g = p.g;
        q.h = p.h;
        q.i = true;
        q.j = 0;
        d = b.createDialog();
        d.show();
        assertSame(q.e, d.o0.n);
        lv = d.o0.e;
        assertEquals(0, lv.getCheckedItemPosition());
        lv.performItemClick(null, 1, 1);
        assertEquals(1, lv.getCheckedItemPosition());
        assertTrue(d.isShowing());
        // Both dialogs share one click listener, so each click on row 1 adds a 1.
        assertEquals(List.of(1, 1), clicks);
    }

    @Test
    public void sampleStream() {
        x1.T_2 q = new x1.T_2();
        // Queues three samples at times 0, 10 and 20, each holding a single byte equal to its
        // index.
        for (int i = 0; i < 3; i++) q.a(i * 10, new byte[] {(byte) i});
        t1.s_2 track = new t1.s_2(q);
        t1.t_2 period = new t1.t_2();
        period.n0 = new t1.s_2[] {null, track};
        PooledHolder s = new PooledHolder(period, 1);
        g1.e buf = new g1.e();
        assertTrue(s.k());
        assertEquals(-4, s.h(new g8.j(), buf, 0));
        assertEquals(0, buf.a[0]);
        assertEquals(1, s.m(25));
        assertEquals(-4, s.h(null, buf, 0));
        // This read delivers the sample at time 20, the last one queued, so the one at 10 was
        // passed over and the following read finds nothing to deliver.
        assertEquals(20, buf.b);
        assertFalse(s.k());
        assertEquals(-3, s.h(null, buf, 0));
        track.d = true;
        assertEquals(-4, s.h(null, buf, 0));
        assertTrue(buf.c);
        s.c();
        period.u0 = new IOException("load");
        // Once an IOException is stored on the period, the same call throws it, while the call
        // just above, made with none stored, returned normally.
        assertThrows(IOException.class, s::c);
        period.z0 = true;
        assertFalse(s.k());
        assertEquals(-3, s.h(null, buf, 0));
        assertEquals(-3, s.m(0));
    }

    @Test
    public void readVarLong() {
        PooledHolder r = new PooledHolder(7, false);
        // The stream holds three encoded values and then ends, so the fourth read reaches end of
        // input and throws EOFException.
        F1.l_2 in = new F1.l_2(new ByteArrayInputStream(new byte[] {(byte) 0x81, 1, 1, 2, 3, 4, 5, 6, 7, 0, 0x40}));
        assertEquals(1, r.readVarLong(in));
        assertEquals(0x01020304050607L, r.readVarLong(in));
        assertEquals(Long.MIN_VALUE, r.readVarLong(in));
        assertThrows(EOFException.class, () -> r.readVarLong(in));
    }
}
