// Stands in for the camera library's error event: the config id and the cause.
package E;
public class e {
  public final Object a;
  public final Throwable b;
  public e(Object a, Throwable b) {
    this.a = a;
    this.b = b;
  }
}
