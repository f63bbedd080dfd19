// Stands in for the sign-in plug-in's client; Y is the pending reply.
package C3;
public class i_2 {
  public final Object Y;
  public i_2(Object y) { Y = y; }
}
