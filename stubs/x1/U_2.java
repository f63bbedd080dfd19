// Stands in for the media library's sample stream: ready, read, skip and its load error.
package x1;

import java.io.IOException;

public interface U_2 {
    boolean k();

    int h(g8.j formatHolder, g1.e buffer, int flags);

    int m(long timeUs);

    void c() throws IOException;
}
