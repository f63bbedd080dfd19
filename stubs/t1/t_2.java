// Stands in for the media library's media period: released flag, its tracks and its load error.
package t1;

import java.io.IOException;

public class t_2 {
    public boolean z0;
    public s_2[] n0;
    public IOException u0;
}
