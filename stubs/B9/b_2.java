// Stands in for the sign-in plug-in's errors: C the code, B the message of error i.
package B9;
public final class b_2 {
  static final String[] a = {"UNKNOWN", "CANCELED", "NO_ACTIVITY", "HINT_FAILED"};
  public static String C(int i) { return a[i]; }
  public static String B(int i) { return "Smart auth error: " + a[i]; }
}
