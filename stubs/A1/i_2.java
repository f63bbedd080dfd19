// Stands in for the player library's info on one track of a group.
package A1;
public class i_2 {
  public final int a;
  public final int c;
  public final int e;
  public final a1.S_2 b;
  public final l_2 d;
  public i_2(int type, a1.S_2 g, int i, l_2 p, int support) {
    a = type;
    b = g;
    c = i;
    d = p;
    e = support;
  }
}
