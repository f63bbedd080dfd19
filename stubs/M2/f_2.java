// Stands in for the geolocator's position request: a answers the position, b an error code.
package M2;
public class f_2 extends g8.f_2 {
  public f_2(channel.Messenger.Reply r) { super(r); }
  public void a(android.location.Location l) { c(l == null ? null : java.util.Arrays.asList(l.getLatitude(), l.getLongitude())); }
  public void b(int code) { b(String.valueOf(code), "Error acquiring position", null); }
}
