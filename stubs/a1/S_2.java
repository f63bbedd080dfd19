// Stands in for the player library's track group: a tracks' formats.
package a1;
public class S_2 {
  public final int a; public final Object[] b;
  public S_2(Object... formats) { b = formats; a = formats.length; }
}
