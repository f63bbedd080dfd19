// Stands in for the task library's helper: a the task's exception, or null.
package D8;
public final class f_2 {
  public static Exception a(r4.o_2 t) {
    synchronized (t.a) {
      return t.f;
    }
  }
}
