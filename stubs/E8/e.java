// Stands in for the runtime's result: value a or failure b.
package E8;
public class e {
  public final Object a;
  public final Throwable b;
  public e(Object a, Throwable b) {
    this.a = a;
    this.b = b;
  }
  public static e b(Object v) { return new e(v, null); }
}
