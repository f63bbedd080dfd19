// Stands in for the video library's audio source: executor a, recorder b.
package Y;
public class c_2 {
  public final java.util.concurrent.Executor a;
  public final android.media.AudioRecord b;
  public c_2(java.util.concurrent.Executor a, android.media.AudioRecord b) {
    this.a = a;
    this.b = b;
  }
}
