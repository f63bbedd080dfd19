// Stands in for the events library's event log: takes a batch, returns the log's new size.
package F0;
public class K_2 {
  public final java.util.List<Object> a = new java.util.ArrayList<>();
  public Object c(Object events) {
    a.addAll((java.util.Collection<?>) events);
    return new W4.d_2(a.size());
  }
}
