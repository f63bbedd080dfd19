// Stands in for a plug-in client that answers its call with its held value f.
package O2;
public class b_2 extends g8.f_2 {
  public final Object f;
  public b_2(channel.Messenger.Reply r, Object f) {
    super(r);
    this.f = f;
  }
  public void g(Object v) { c(v); }
}
