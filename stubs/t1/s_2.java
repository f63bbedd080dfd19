// Stands in for one track of a media period: its sample queue c and whether its loading finished.
package t1;

import x1.T_2;

public class s_2 {
    public final T_2 c;
    public boolean d;

    public s_2(T_2 queue) {
        c = queue;
    }
}
