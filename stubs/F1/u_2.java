// Stands in for the extractor library's raw source: e units per second, j units long.
package F1;
public class u_2 {
  public final long e;
  public final long j;
  public u_2(long e, long j) {
    this.e = e;
    this.j = j;
  }
}
