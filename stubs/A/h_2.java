// Stands in for the image library's fetch task; a fetches.
package A;
public class h_2 {
  public final java.util.concurrent.Callable<?> a;
  public h_2(java.util.concurrent.Callable<?> a) { this.a = a; }
}
