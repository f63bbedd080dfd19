// Stands in for the collections library's immutable list builder: Guava's, ValueListBuilder.
package S4;
public class J_2 extends collect.ValueListBuilder {
  J_2() { super(4); }
  public static J_2 x() { return new J_2(); }
  public J_2 a(Object o) {
    // Accepts null, unlike Guava, which throws.
    add(o);
    return this;
  }
  public d0_2 h() { return new d0_2(toArray()); }
}
