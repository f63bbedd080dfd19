// Stands in for the task library's task: lock a, complete c, canceled d, result e, failure f.
package r4;
public class o_2 extends h_2 {
  public final Object a = new Object();
  public boolean c;
  public boolean d;
  public Object e;
  public Exception f;
  public boolean h() {
    synchronized (a) {
      return c && !d && f == null;
    }
  }
  public Object f() {
    synchronized (a) {
      return e;
    }
  }
  public boolean d(Object r) {
    synchronized (a) {
      if (c) return false;
      c = true;
      e = r;
      return true;
    }
  }
}
