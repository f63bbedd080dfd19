// Stands in for the media library's sample queue: one track's samples, read and skipped in order.
package x1;

import java.util.ArrayList;

public class T_2 {
    final ArrayList<Long> u = new ArrayList<>();
    final ArrayList<byte[]> v = new ArrayList<>();
    int r;

    // Queues one sample, as the loader does.
    public void a(long timeUs, byte[] data) {
        u.add(timeUs);
        v.add(data);
    }

    // Ready when a sample waits or loading has finished.
    public boolean w(boolean loadingFinished) {
        return r < u.size() || loadingFinished;
    }

    // -4 a buffer read (end of stream once loading finished), -3 nothing yet; flag 1 peeks.
    public int B(g8.j formatHolder, g1.e buffer, int flags, boolean loadingFinished) {
        // Never returns -5; ExoPlayer reads the format into formatHolder before the first sample.
        if (r == u.size()) {
            if (!loadingFinished) return -3;
            buffer.c = true;
            return -4;
        }
        buffer.a = v.get(r);
        buffer.b = u.get(r);
        if ((flags & 1) == 0) r++;
        return -4;
    }

    // Samples before the last one at or before timeUs; all when timeUs is past a finished load.
    public int t(long timeUs, boolean loadingFinished) {
        int n = u.size() - r;
        int k = 0;
        if (loadingFinished && n > 0 && timeUs > u.get(u.size() - 1)) return n;
        while (k + 1 < n && u.get(r + k + 1) <= timeUs) k++;
        return k;
    }

    public void H(int count) {
        r += count;
    }
}
