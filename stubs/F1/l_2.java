// Stands in for the media library's extractor input over a stream.
package F1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class l_2 {
    final InputStream a;

    public l_2(InputStream in) {
        a = in;
    }

    // Reads length bytes fully; false at an allowed end of input before the first byte.
    public boolean w(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        for (int d = 0, n; d < length; d += n) {
            n = a.read(target, offset + d, length - d);
            if (n < 0) {
                if (allowEndOfInput && d == 0) return false;
                throw new EOFException();
            }
        }
        return true;
    }
}
