// Stands in for the player library's track group: a tracks' formats.
package a1;
public class S_2 {
  public final int a;
  /**
   * Zero formats allowed; the player library's TrackGroup throws.
   */
  public S_2(Object... formats) { a = formats.length; }
}
