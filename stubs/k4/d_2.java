// Stands in for the sign-in library's response; a its credential.
package k4;
public class d_2 {
  public final c_2 a;
  public d_2(c_2 a) { this.a = a; }
}
