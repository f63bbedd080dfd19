// Stands in for the collections library's immutable list builder.
package S4;
public class J_2 {
  final java.util.ArrayList<Object> l = new java.util.ArrayList<>();
  public static J_2 x() { return new J_2(); }
  public J_2 a(Object o) { l.add(o); return this; }
  public d0_2 h() { return new d0_2(l.toArray()); }
}
