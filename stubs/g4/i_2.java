// Stands in for the task library's factory: a the task failed with an exception.
package g4;
public final class i_2 {
  public static r4.o_2 a(Exception e) {
    r4.o_2 t = new r4.o_2();
    t.c = true;
    t.f = e;
    return t;
  }
}
