// Stands in for the library's shared background executor.
package g4;
public final class D_2 {
  static final java.util.concurrent.Executor a = java.util.concurrent.Executors.newCachedThreadPool();
  public static java.util.concurrent.Executor d() { return a; }
}
