// Stands in for the collections library's immutable list.
package S4;
public class d0_2 extends java.util.AbstractList<Object> {
  final Object[] a;
  d0_2(Object[] a) { this.a = a; }
  public Object get(int i) { return a[i]; }
  public int size() { return a.length; }
}
