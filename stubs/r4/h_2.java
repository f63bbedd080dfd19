// Stands in for the task library's task: h() succeeded, f() its result (whether or not it succeeded).
package r4;
public abstract class h_2 {
  public abstract boolean h();
  public abstract Object f();
}
