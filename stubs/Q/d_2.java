// Stands in for the video library's tagged runnable; code 11 releases the audio source.
package Q;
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
    if (b == 11) {
      ((Y.c_2) a).b.release();
      c.complete(null);
    }
  }
}
