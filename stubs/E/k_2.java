// Stands in for the camera library's analyzer: hands images and errors to its consumer.
package E;
public class k_2 {
  public Object Z;
  public final java.util.function.Consumer<Object> a;
  public k_2(java.util.function.Consumer<Object> a) { this.a = a; }
  public void o(D.c0_2 image) { a.accept(image); }
  public void u(e error) { a.accept(error); }
}
