// Stands in for the camera library's output config; a is its id.
package E;
public class o_2 {
  public final Object a;
  public o_2(Object a) { this.a = a; }
}
