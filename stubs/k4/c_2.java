// Stands in for the sign-in library's credential; Y its flags, or null.
package k4;
public class c_2 {
  public final b_2 Y;
  public c_2(b_2 y) { Y = y; }
}
