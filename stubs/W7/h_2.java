// Stands in for the plug-in's callback: c answers a value, p a result (E8.e).
package W7;
public class h_2 extends g8.f_2 {
  public h_2(channel.Messenger.Reply r) { super(r); }
  public void p(E8.e r) {
    if (r.b == null) c(r.a);
    else b("ERROR", r.b.getMessage(), null);
  }
}
