// Stands in for the camera library's image pipe: counts deliveries under X, hands readers on.
package D;
public class h0_2 {
  public final Object X = new Object();
  public int Z;
  public final F.e0_2 a;
  public h0_2(F.e0_2 next) { a = next; }
  public void d(F.f0_2 r) { a.h(r); }
}
