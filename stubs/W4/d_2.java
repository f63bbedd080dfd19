// Stands in for the events library's result: the count of events logged.
package W4;
public class d_2 {
  public final int a;
  public d_2(int a) { this.a = a; }
}
