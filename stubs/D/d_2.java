// Stands in for the library's tagged runnable; code 17 runs a fetch into the completer.
package D;
public class d_2 implements Runnable {
  final Object a;
  final int b;
  final h0.i_2 c;
  public d_2(Object a, int b, h0.i_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
  public void run() {
    if (b == 17) try {
      c.complete(((A.h_2) a).a.call());
    } catch (Exception e) {
      c.completeExceptionally(e);
    }
  }
}
