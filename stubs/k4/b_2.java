// Stands in for the sign-in library's credential flags.
package k4;
public class b_2 {
  public final boolean X;
  public final boolean Y;
  public b_2(boolean x, boolean y) {
    X = x;
    Y = y;
  }
}
