// Stands in for the plug-in's client; Y its callback.
package W7;
public class e {
  public final h_2 Y;
  public e(h_2 y) { Y = y; }
}
