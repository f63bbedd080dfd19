// Stands in for the collections library's immutable list: Guava's immutable list, FrozenList.
package S4;
public class d0_2 extends collect.ArrayFrozenList {
  d0_2(Object[] a) { super(a); }
}
